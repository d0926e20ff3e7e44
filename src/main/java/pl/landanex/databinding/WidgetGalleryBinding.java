package pl.landanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.landanex.R;

/**
 * Holds the views of R.layout.widget_gallery under a FrameLayout root. The RecyclerView is only
 * found here; nothing in this class sets its adapter or layout manager.
 */
public final class WidgetGalleryBinding implements ViewBinding {
@NonNull
private final FrameLayout rootView;

@NonNull
public final ImageView imageView12;

@NonNull
public final ImageView imageView14;

@NonNull
public final RecyclerView recyclerView;

@NonNull
public final TextView textView13;

private WidgetGalleryBinding(@NonNull final FrameLayout rootView,
    @NonNull final ImageView imageView12, @NonNull final ImageView imageView14,
    @NonNull final RecyclerView recyclerView, @NonNull final TextView textView13) {
  this.rootView = rootView;
  this.imageView12 = imageView12;
  this.imageView14 = imageView14;
  this.recyclerView = recyclerView;
  this.textView13 = textView13;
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
public static WidgetGalleryBinding inflate(@NonNull final LayoutInflater inflater) {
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
public static WidgetGalleryBinding inflate(@NonNull final LayoutInflater inflater,
    @Nullable final ViewGroup parent, final boolean attachToParent) {
  // Passing the parent while attaching later keeps bind working on the inflated root rather than
  // the parent.
  final View root = inflater.inflate(R.layout.widget_gallery, parent, false);
  // A null parent combined with attachToParent set to true makes addView throw.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static WidgetGalleryBinding bind(@NonNull final View rootView) {
  // The body of this method is generated in a way you would not otherwise write.
  // This is done to optimize the compiled bytecode for size and performance.
  int id;
  // Lookups run in field order and stop at the first missing view. id keeps that view's ID for the
  // exception.
  missingId: {
    id = R.id.imageView12;
    final ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
    if (imageView12 == null) {
      break missingId;
    }

    id = R.id.imageView14;
    final ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
    if (imageView14 == null) {
      break missingId;
    }

    id = R.id.recyclerView;
    final RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
    if (recyclerView == null) {
      break missingId;
    }

    id = R.id.textView13;
    final TextView textView13 = ViewBindings.findChildViewById(rootView, id);
    if (textView13 == null) {
      break missingId;
    }

    // The root is cast to FrameLayout. Any other root type throws ClassCastException.
    return new WidgetGalleryBinding((FrameLayout) rootView, imageView12, imageView14, recyclerView,
        textView13);
  }
  // Only reached after a failed lookup, and the message names the missing view.
  final String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
