package pl.landanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.landanex.R;

/**
 * Holds the root of R.layout.fragment_sunrise, a ScrollView. The widget fragments inside it
 * are placed by their FragmentContainerViews, so no child view is bound here.
 */
public final class FragmentSunriseBinding implements ViewBinding {
@NonNull
private final ScrollView rootView;

private FragmentSunriseBinding(@NonNull final ScrollView rootView) {
  this.rootView = rootView;
}

@Override
@NonNull
public ScrollView getRoot() {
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
public static FragmentSunriseBinding inflate(@NonNull final LayoutInflater inflater) {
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
public static FragmentSunriseBinding inflate(@NonNull final LayoutInflater inflater,
    @Nullable final ViewGroup parent, final boolean attachToParent) {
  // The root is inflated detached, so bind always gets this layout's own root.
  final View root = inflater.inflate(R.layout.fragment_sunrise, parent, false);
  // parent must be non-null when attachToParent is true, or addView throws.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static FragmentSunriseBinding bind(@NonNull final View rootView) {
  // With no child views to find, only the root is checked and cast.
  if (rootView == null) {
    throw new NullPointerException("rootView");
  }
  return new FragmentSunriseBinding((ScrollView) rootView);
}
}
