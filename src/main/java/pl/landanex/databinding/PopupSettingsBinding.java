package pl.landanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.landanex.R;

/**
 * Holds the views of R.layout.popup_settings under a FrameLayout root. All five child views are
 * required, and only bind creates an instance.
 */
public final class PopupSettingsBinding implements ViewBinding {
@NonNull
private final FrameLayout rootView;

@NonNull
public final Button buttonBottom;

@NonNull
public final ImageButton close;

@NonNull
public final FrameLayout frameLayout;

@NonNull
public final Switch switchNotification;

@NonNull
public final TextView textView8;

private PopupSettingsBinding(@NonNull final FrameLayout rootView,
    @NonNull final Button buttonBottom, @NonNull final ImageButton close,
    @NonNull final FrameLayout frameLayout, @NonNull final Switch switchNotification,
    @NonNull final TextView textView8) {
  this.rootView = rootView;
  this.buttonBottom = buttonBottom;
  this.close = close;
  this.frameLayout = frameLayout;
  this.switchNotification = switchNotification;
  this.textView8 = textView8;
}

@Override
@NonNull
public FrameLayout getRoot() {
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
public static PopupSettingsBinding inflate(@NonNull LayoutInflater inflater) {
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
public static PopupSettingsBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflating without attaching keeps the layout's root as the returned view. The parent is used
  // only for its layout params.
  final View root = inflater.inflate(R.layout.popup_settings, parent, false);
  // parent must be non-null whenever attachToParent is true.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static PopupSettingsBinding bind(@NonNull View rootView) {
  // The body of this method is generated in a way you would not otherwise write.
  // This is done to optimize the compiled bytecode for size and performance.
  int id;
  // Each ID is stored in id before its lookup, so when the block is left early, id names the view
  // that failed.
  missingId: {
    id = R.id.buttonBottom;
    final Button buttonBottom = ViewBindings.findChildViewById(rootView, id);
    if (buttonBottom == null) {
      break missingId;
    }

    id = R.id.close;
    final ImageButton close = ViewBindings.findChildViewById(rootView, id);
    if (close == null) {
      break missingId;
    }

    id = R.id.frameLayout;
    final FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
    if (frameLayout == null) {
      break missingId;
    }

    id = R.id.switchNotification;
    final Switch switchNotification = ViewBindings.findChildViewById(rootView, id);
    if (switchNotification == null) {
      break missingId;
    }

    id = R.id.textView8;
    final TextView textView8 = ViewBindings.findChildViewById(rootView, id);
    if (textView8 == null) {
      break missingId;
    }

    // A root that is not a FrameLayout throws ClassCastException here, after every child has
    // already been found.
    return new PopupSettingsBinding((FrameLayout) rootView, buttonBottom, close, frameLayout,
        switchNotification, textView8);
  }
  // A missing view raises NullPointerException rather than returning null, so callers never get a
  // partly filled binding.
  final String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
