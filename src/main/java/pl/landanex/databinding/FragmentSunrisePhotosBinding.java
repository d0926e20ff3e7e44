package pl.landanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import pl.landanex.R;

/**
 * Holds R.layout.fragment_sunrise_photos, whose root is the RecyclerView itself.
 */
public final class FragmentSunrisePhotosBinding implements ViewBinding {
@NonNull
private final RecyclerView rootView;

@NonNull
public final RecyclerView recyclerview;

private FragmentSunrisePhotosBinding(@NonNull final RecyclerView rootView,
    @NonNull final RecyclerView recyclerview) {
  this.rootView = rootView;
  this.recyclerview = recyclerview;
}

@Override
@NonNull
public RecyclerView getRoot() {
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
public static FragmentSunrisePhotosBinding inflate(@NonNull final LayoutInflater inflater) {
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
public static FragmentSunrisePhotosBinding inflate(@NonNull final LayoutInflater inflater,
    @Nullable final ViewGroup parent, final boolean attachToParent) {
  // The root is inflated detached, so bind always gets this layout's own root.
  final View root = inflater.inflate(R.layout.fragment_sunrise_photos, parent, false);
  // parent must be non-null when attachToParent is true, or addView throws.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static FragmentSunrisePhotosBinding bind(@NonNull final View rootView) {
  // The root is the list, so it is taken by cast and needs no lookup.
  if (rootView == null) {
    throw new NullPointerException("rootView");
  }
  final RecyclerView recyclerview = (RecyclerView) rootView;
  return new FragmentSunrisePhotosBinding((RecyclerView) rootView, recyclerview);
}
}
