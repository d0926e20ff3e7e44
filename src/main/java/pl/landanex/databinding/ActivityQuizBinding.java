package pl.landanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.landanex.R;

/**
 * Holds the views of R.layout.activity_quiz under a LinearLayout root. The five answer buttons
 * sit inside musicButtons; progressBarQuiz is a plain View whose width shows the time left.
 */
public final class ActivityQuizBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final Button backButton;

@NonNull
public final Button button1;

@NonNull
public final Button button2;

@NonNull
public final Button button3;

@NonNull
public final Button button4;

@NonNull
public final Button button5;

@NonNull
public final LinearLayout musicButtons;

@NonNull
public final TextView points;

@NonNull
public final View progressBarQuiz;

private ActivityQuizBinding(@NonNull final LinearLayout rootView, @NonNull final Button backButton,
    @NonNull final Button button1, @NonNull final Button button2, @NonNull final Button button3,
    @NonNull final Button button4, @NonNull final Button button5,
    @NonNull final LinearLayout musicButtons, @NonNull final TextView points,
    @NonNull final View progressBarQuiz) {
  this.rootView = rootView;
  this.backButton = backButton;
  this.button1 = button1;
  this.button2 = button2;
  this.button3 = button3;
  this.button4 = button4;
  this.button5 = button5;
  this.musicButtons = musicButtons;
  this.points = points;
  this.progressBarQuiz = progressBarQuiz;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

/**
 * Inflate a new view hierarchy from the specified layout resource file.
 *
 * @param inflater The LayoutInflater object that can be used to inflate any views in the
 * layout.
 * @return The newly created binding instance based on the {@code root} view from the layout.
 */
@NonNull
public static ActivityQuizBinding inflate(@NonNull final LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

/**
 * Inflate a new view hierarchy from the specified layout resource file.
 *
 * @param inflater The LayoutInflater object that can be used to inflate any views in the
 * layout.
 * @param parent An optional view to be the parent of the generated hierarchy (if
 * {@code attachToParent} is true), or else simply an object that provides a
 * set of layout params values for root of the returned hierarchy (if
 * {@code attachToParent} is false.)
 * @param attachToParent Whether the inflated hierarchy should be attached to the
 * {@code parent} view.
 * @return The newly created binding instance based on the {@code root} view from the layout.
 */
@NonNull
public static ActivityQuizBinding inflate(@NonNull final LayoutInflater inflater,
    @Nullable final ViewGroup parent, final boolean attachToParent) {
  // The root is inflated detached, so bind always gets this layout's own root.
  final View root = inflater.inflate(R.layout.activity_quiz, parent, false);
  // parent must be non-null when attachToParent is true, or addView throws.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivityQuizBinding bind(@NonNull final View rootView) {
  // The body of this method is generated in a way you would not otherwise write.
  // This is done to optimize the compiled bytecode for size and performance.
  int id;
  // Lookups run in field order, and the first missing view ends the block with its ID still
  // in id.
  missingId: {
    id = R.id.backButton;
    final Button backButton = ViewBindings.findChildViewById(rootView, id);
    if (backButton == null) {
      break missingId;
    }

    id = R.id.button1;
    final Button button1 = ViewBindings.findChildViewById(rootView, id);
    if (button1 == null) {
      break missingId;
    }

    id = R.id.button2;
    final Button button2 = ViewBindings.findChildViewById(rootView, id);
    if (button2 == null) {
      break missingId;
    }

    id = R.id.button3;
    final Button button3 = ViewBindings.findChildViewById(rootView, id);
    if (button3 == null) {
      break missingId;
    }

    id = R.id.button4;
    final Button button4 = ViewBindings.findChildViewById(rootView, id);
    if (button4 == null) {
      break missingId;
    }

    id = R.id.button5;
    final Button button5 = ViewBindings.findChildViewById(rootView, id);
    if (button5 == null) {
      break missingId;
    }

    id = R.id.musicButtons;
    final LinearLayout musicButtons = ViewBindings.findChildViewById(rootView, id);
    if (musicButtons == null) {
      break missingId;
    }

    id = R.id.points;
    final TextView points = ViewBindings.findChildViewById(rootView, id);
    if (points == null) {
      break missingId;
    }

    id = R.id.progressBarQuiz;
    final View progressBarQuiz = ViewBindings.findChildViewById(rootView, id);
    if (progressBarQuiz == null) {
      break missingId;
    }

    // A root that is not a LinearLayout throws ClassCastException.
    return new ActivityQuizBinding((LinearLayout) rootView, backButton, button1, button2, button3,
        button4, button5, musicButtons, points, progressBarQuiz);
  }
  // The message names the first view that was not found.
  final String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
