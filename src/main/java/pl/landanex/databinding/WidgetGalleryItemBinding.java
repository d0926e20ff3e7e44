package pl.landanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.landanex.R;

/**
 * Holds the views of R.layout.widget_gallery_item under a FrameLayout root. R.id.image is also
 * used by other layouts, but lookups search only under this root, so those layouts cannot supply
 * it.
 */
public final class WidgetGalleryItemBinding implements ViewBinding {
@NonNull
private final FrameLayout rootView;

@NonNull
public final TextView date;

@NonNull
public final ImageView image;

@NonNull
public final ImageView shadow;

private WidgetGalleryItemBinding(@NonNull final FrameLayout rootView, @NonNull final TextView date,
    @NonNull final ImageView image, @NonNull final ImageView shadow) {
  this.rootView = rootView;
  this.date = date;
  this.image = image;
  this.shadow = shadow;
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
public static WidgetGalleryItemBinding inflate(@NonNull final LayoutInflater inflater) {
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
public static WidgetGalleryItemBinding inflate(@NonNull final LayoutInflater inflater,
    @Nullable final ViewGroup parent, final boolean attachToParent) {
  // The root is inflated detached, so the value handed to bind is always this layout's root.
  final View root = inflater.inflate(R.layout.widget_gallery_item, parent, false);
  // parent must be non-null when attachToParent is true.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static WidgetGalleryItemBinding bind(@NonNull final View rootView) {
  // The body of this method is generated in a way you would not otherwise write.
  // This is done to optimize the compiled bytecode for size and performance.
  int id;
  // The order is date, image, shadow. The first missing view ends the block with its ID still in
  // id.
  missingId: {
    id = R.id.date;
    final TextView date = ViewBindings.findChildViewById(rootView, id);
    if (date == null) {
      break missingId;
    }

    id = R.id.image;
    final ImageView image = ViewBindings.findChildViewById(rootView, id);
    if (image == null) {
      break missingId;
    }

    id = R.id.shadow;
    final ImageView shadow = ViewBindings.findChildViewById(rootView, id);
    if (shadow == null) {
      break missingId;
    }

    // A root that is not a FrameLayout throws ClassCastException.
    return new WidgetGalleryItemBinding((FrameLayout) rootView, date, image, shadow);
  }
  // The exception names the first view that was not found.
  final String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
