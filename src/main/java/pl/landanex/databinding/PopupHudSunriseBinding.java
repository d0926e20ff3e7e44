package pl.landanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.landanex.R;

/**
 * Holds the views of R.layout.popup_hud_sunrise, whose root is a LinearLayout. Only bind creates
 * instances, so every field is non-null once built.
 */
public final class PopupHudSunriseBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final ImageView hud;

@NonNull
public final FrameLayout hudFrame;

@NonNull
public final ImageView hudGoldGlow;

@NonNull
public final ImageView hudGoldGlow2;

@NonNull
public final TextView label;

@NonNull
public final LinearLayout transitionsContainer;

private PopupHudSunriseBinding(
    @NonNull final LinearLayout rootView,
    @NonNull final ImageView hud,
    @NonNull final FrameLayout hudFrame,
    @NonNull final ImageView hudGoldGlow,
    @NonNull final ImageView hudGoldGlow2,
    @NonNull final TextView label,
    @NonNull final LinearLayout transitionsContainer
    ) {
  this.rootView = rootView;
  this.hud = hud;
  this.hudFrame = hudFrame;
  this.hudGoldGlow = hudGoldGlow;
  this.hudGoldGlow2 = hudGoldGlow2;
  this.label = label;
  this.transitionsContainer = transitionsContainer;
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
public static PopupHudSunriseBinding inflate(@NonNull final LayoutInflater inflater) {
  // With no parent, the root gets no layout params from a parent and stays detached.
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
public static PopupHudSunriseBinding inflate(@NonNull final LayoutInflater inflater,
    @Nullable final ViewGroup parent, final boolean attachToParent) {
  // The parent is passed only so the root's layout params can be built. Attaching is done
  // separately, so bind always gets the layout's own root and never the parent.
  final View root = inflater.inflate(R.layout.popup_hud_sunrise, parent, false);
  // When attachToParent is true, parent must be non-null, or addView throws.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static PopupHudSunriseBinding bind(@NonNull final View rootView) {
  // The body of this method is generated in a way you would not otherwise write.
  // This is done to optimize the compiled bytecode for size and performance.
  int id;
  // Views are looked up in field order, and the first null one ends the block. At that point id
  // still holds the missing view's ID, which the message below uses.
  missingId: {
    id = R.id.hud;
    final ImageView hud = ViewBindings.findChildViewById(rootView, id);
    if (hud == null) {
      break missingId;
    }

    id = R.id.hud_frame;
    final FrameLayout hudFrame = ViewBindings.findChildViewById(rootView, id);
    if (hudFrame == null) {
      break missingId;
    }

    id = R.id.hud_gold_glow;
    final ImageView hudGoldGlow = ViewBindings.findChildViewById(rootView, id);
    if (hudGoldGlow == null) {
      break missingId;
    }

    id = R.id.hud_gold_glow_2;
    final ImageView hudGoldGlow2 = ViewBindings.findChildViewById(rootView, id);
    if (hudGoldGlow2 == null) {
      break missingId;
    }

    id = R.id.label;
    final TextView label = ViewBindings.findChildViewById(rootView, id);
    if (label == null) {
      break missingId;
    }

    // The root is this container, so it is taken by cast and needs no null check. A root that is
    // not a LinearLayout throws ClassCastException.
    final LinearLayout transitionsContainer = (LinearLayout) rootView;

    return new PopupHudSunriseBinding((LinearLayout) rootView, hud, hudFrame, hudGoldGlow,
        hudGoldGlow2, label, transitionsContainer);
  }
  // Reached only when a lookup returned null. The exception names that view's resource ID.
  final String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
