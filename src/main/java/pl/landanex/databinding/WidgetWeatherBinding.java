package pl.landanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.landanex.R;

/**
 * Holds the views of R.layout.widget_weather under a LinearLayout root: an icon and the day and
 * night temperatures for today, tomorrow and the day after, whose weekday label is bound too.
 */
public final class WidgetWeatherBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final ImageView nextdayImage;

@NonNull
public final TextView nextdayLabel;

@NonNull
public final TextView nextdayTempDay;

@NonNull
public final TextView nextdayTempNight;

@NonNull
public final ImageView todayImage;

@NonNull
public final TextView todayTempDay;

@NonNull
public final TextView todayTempNight;

@NonNull
public final ImageView tomorrowImage;

@NonNull
public final TextView tomorrowTempDay;

@NonNull
public final TextView tomorrowTempNight;

private WidgetWeatherBinding(@NonNull final LinearLayout rootView,
    @NonNull final ImageView nextdayImage, @NonNull final TextView nextdayLabel,
    @NonNull final TextView nextdayTempDay, @NonNull final TextView nextdayTempNight,
    @NonNull final ImageView todayImage, @NonNull final TextView todayTempDay,
    @NonNull final TextView todayTempNight, @NonNull final ImageView tomorrowImage,
    @NonNull final TextView tomorrowTempDay, @NonNull final TextView tomorrowTempNight) {
  this.rootView = rootView;
  this.nextdayImage = nextdayImage;
  this.nextdayLabel = nextdayLabel;
  this.nextdayTempDay = nextdayTempDay;
  this.nextdayTempNight = nextdayTempNight;
  this.todayImage = todayImage;
  this.todayTempDay = todayTempDay;
  this.todayTempNight = todayTempNight;
  this.tomorrowImage = tomorrowImage;
  this.tomorrowTempDay = tomorrowTempDay;
  this.tomorrowTempNight = tomorrowTempNight;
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
public static WidgetWeatherBinding inflate(@NonNull final LayoutInflater inflater) {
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
public static WidgetWeatherBinding inflate(@NonNull final LayoutInflater inflater,
    @Nullable final ViewGroup parent, final boolean attachToParent) {
  // The root is inflated detached, so bind always gets this layout's own root.
  final View root = inflater.inflate(R.layout.widget_weather, parent, false);
  // parent must be non-null when attachToParent is true, or addView throws.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static WidgetWeatherBinding bind(@NonNull final View rootView) {
  // The body of this method is generated in a way you would not otherwise write.
  // This is done to optimize the compiled bytecode for size and performance.
  int id;
  // Lookups run in field order, and the first missing view ends the block with its ID still
  // in id.
  missingId: {
    id = R.id.nextdayImage;
    final ImageView nextdayImage = ViewBindings.findChildViewById(rootView, id);
    if (nextdayImage == null) {
      break missingId;
    }

    id = R.id.nextdayLabel;
    final TextView nextdayLabel = ViewBindings.findChildViewById(rootView, id);
    if (nextdayLabel == null) {
      break missingId;
    }

    id = R.id.nextdayTempDay;
    final TextView nextdayTempDay = ViewBindings.findChildViewById(rootView, id);
    if (nextdayTempDay == null) {
      break missingId;
    }

    id = R.id.nextdayTempNight;
    final TextView nextdayTempNight = ViewBindings.findChildViewById(rootView, id);
    if (nextdayTempNight == null) {
      break missingId;
    }

    id = R.id.todayImage;
    final ImageView todayImage = ViewBindings.findChildViewById(rootView, id);
    if (todayImage == null) {
      break missingId;
    }

    id = R.id.todayTempDay;
    final TextView todayTempDay = ViewBindings.findChildViewById(rootView, id);
    if (todayTempDay == null) {
      break missingId;
    }

    id = R.id.todayTempNight;
    final TextView todayTempNight = ViewBindings.findChildViewById(rootView, id);
    if (todayTempNight == null) {
      break missingId;
    }

    id = R.id.tomorrowImage;
    final ImageView tomorrowImage = ViewBindings.findChildViewById(rootView, id);
    if (tomorrowImage == null) {
      break missingId;
    }

    id = R.id.tomorrowTempDay;
    final TextView tomorrowTempDay = ViewBindings.findChildViewById(rootView, id);
    if (tomorrowTempDay == null) {
      break missingId;
    }

    id = R.id.tomorrowTempNight;
    final TextView tomorrowTempNight = ViewBindings.findChildViewById(rootView, id);
    if (tomorrowTempNight == null) {
      break missingId;
    }

    // A root that is not a LinearLayout throws ClassCastException.
    return new WidgetWeatherBinding((LinearLayout) rootView, nextdayImage, nextdayLabel,
        nextdayTempDay, nextdayTempNight, todayImage, todayTempDay, todayTempNight, tomorrowImage,
        tomorrowTempDay, tomorrowTempNight);
  }
  // The message names the first view that was not found.
  final String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
