package pl.landanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

import pl.landanex.R;

/**
 * Holds the views of R.layout.app_bar_sunrise under a CoordinatorLayout root. The toolbar is
 * the androidx one, so it can be the activity's support action bar.
 */
public final class AppBarSunriseBinding implements ViewBinding {
@NonNull
private final CoordinatorLayout rootView;

@NonNull
public final AHBottomNavigation bottomNavigation;

@NonNull
public final ImageView logo;

@NonNull
public final TextView titleToolbar;

@NonNull
public final Toolbar toolbar;

private AppBarSunriseBinding(@NonNull final CoordinatorLayout rootView,
    @NonNull final AHBottomNavigation bottomNavigation, @NonNull final ImageView logo,
    @NonNull final TextView titleToolbar, @NonNull final Toolbar toolbar) {
  this.rootView = rootView;
  this.bottomNavigation = bottomNavigation;
  this.logo = logo;
  this.titleToolbar = titleToolbar;
  this.toolbar = toolbar;
}

@Override
@NonNull
public CoordinatorLayout getRoot() {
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
public static AppBarSunriseBinding inflate(@NonNull final LayoutInflater inflater) {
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
public static AppBarSunriseBinding inflate(@NonNull final LayoutInflater inflater,
    @Nullable final ViewGroup parent, final boolean attachToParent) {
  // The root is inflated detached, so bind always gets this layout's own root.
  final View root = inflater.inflate(R.layout.app_bar_sunrise, parent, false);
  // parent must be non-null when attachToParent is true, or addView throws.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static AppBarSunriseBinding bind(@NonNull final View rootView) {
  // The body of this method is generated in a way you would not otherwise write.
  // This is done to optimize the compiled bytecode for size and performance.
  int id;
  // Lookups run in field order, and the first missing view ends the block with its ID still
  // in id.
  missingId: {
    id = R.id.bottom_navigation;
    final AHBottomNavigation bottomNavigation = ViewBindings.findChildViewById(rootView, id);
    if (bottomNavigation == null) {
      break missingId;
    }

    id = R.id.logo;
    final ImageView logo = ViewBindings.findChildViewById(rootView, id);
    if (logo == null) {
      break missingId;
    }

    id = R.id.title_toolbar;
    final TextView titleToolbar = ViewBindings.findChildViewById(rootView, id);
    if (titleToolbar == null) {
      break missingId;
    }

    id = R.id.toolbar;
    final Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
    if (toolbar == null) {
      break missingId;
    }

    // A root that is not a CoordinatorLayout throws ClassCastException.
    return new AppBarSunriseBinding((CoordinatorLayout) rootView, bottomNavigation, logo,
        titleToolbar, toolbar);
  }
  // The message names the first view that was not found.
  final String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
