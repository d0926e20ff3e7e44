package pl.landanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.landanex.R;

/**
 * Holds the views of R.layout.activity_info_informacje under a LinearLayout root. The rest of
 * the screen is static text, so only the back button is bound.
 */
public final class ActivityInfoInformacjeBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final Button backButton;

private ActivityInfoInformacjeBinding(@NonNull final LinearLayout rootView,
    @NonNull final Button backButton) {
  this.rootView = rootView;
  this.backButton = backButton;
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
public static ActivityInfoInformacjeBinding inflate(@NonNull final LayoutInflater inflater) {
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
public static ActivityInfoInformacjeBinding inflate(@NonNull final LayoutInflater inflater,
    @Nullable final ViewGroup parent, final boolean attachToParent) {
  // The root is inflated detached, so bind always gets this layout's own root.
  final View root = inflater.inflate(R.layout.activity_info_informacje, parent, false);
  // parent must be non-null when attachToParent is true, or addView throws.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivityInfoInformacjeBinding bind(@NonNull final View rootView) {
  // The body of this method is generated in a way you would not otherwise write.
  // This is done to optimize the compiled bytecode for size and performance.
  int id;
  // Only the back button is looked up. If it is missing, id names it.
  missingId: {
    id = R.id.backButton;
    final Button backButton = ViewBindings.findChildViewById(rootView, id);
    if (backButton == null) {
      break missingId;
    }

    // A root that is not a LinearLayout throws ClassCastException.
    return new ActivityInfoInformacjeBinding((LinearLayout) rootView, backButton);
  }
  // The message names the first view that was not found.
  final String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
