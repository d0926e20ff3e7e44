package pl.landanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.landanex.R;

/**
 * Holds the views of R.layout.activity_sunrise, whose root is a DrawerLayout. The included
 * app_bar_sunrise layout is bound as its own AppBarSunriseBinding.
 */
public final class ActivitySunriseBinding implements ViewBinding {
@NonNull
private final DrawerLayout rootView;

@NonNull
public final AppBarSunriseBinding appBarSunrise;

@NonNull
public final DrawerLayout drawerLayout;

private ActivitySunriseBinding(@NonNull final DrawerLayout rootView,
    @NonNull final AppBarSunriseBinding appBarSunrise, @NonNull final DrawerLayout drawerLayout) {
  this.rootView = rootView;
  this.appBarSunrise = appBarSunrise;
  this.drawerLayout = drawerLayout;
}

@Override
@NonNull
public DrawerLayout getRoot() {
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
public static ActivitySunriseBinding inflate(@NonNull final LayoutInflater inflater) {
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
public static ActivitySunriseBinding inflate(@NonNull final LayoutInflater inflater,
    @Nullable final ViewGroup parent, final boolean attachToParent) {
  // The root is inflated detached, so bind always gets this layout's own root.
  final View root = inflater.inflate(R.layout.activity_sunrise, parent, false);
  // parent must be non-null when attachToParent is true, or addView throws.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivitySunriseBinding bind(@NonNull final View rootView) {
  // The body of this method is generated in a way you would not otherwise write.
  // This is done to optimize the compiled bytecode for size and performance.
  int id;
  // The include is found by the ID given on the include tag, then bound on its own.
  missingId: {
    id = R.id.app_bar_sunrise;
    final View appBarSunrise = ViewBindings.findChildViewById(rootView, id);
    if (appBarSunrise == null) {
      break missingId;
    }
    final AppBarSunriseBinding binding_appBarSunrise = AppBarSunriseBinding.bind(appBarSunrise);

    // The root is the drawer itself, taken by cast without a lookup.
    final DrawerLayout drawerLayout = (DrawerLayout) rootView;

    return new ActivitySunriseBinding((DrawerLayout) rootView, binding_appBarSunrise, drawerLayout);
  }
  // The message names the first view that was not found.
  final String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
