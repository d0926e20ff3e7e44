package pl.landanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;

import pl.landanex.R;

/**
 * Holds the views of R.layout.popup_photo_full, with a RelativeLayout root. The view under
 * R.id.image must be a PhotoView from the photoview library, not a plain ImageView.
 */
public final class PopupPhotoFullBinding implements ViewBinding {
@NonNull
private final RelativeLayout rootView;

@NonNull
public final ImageButton ibClose;

@NonNull
public final PhotoView image;

@NonNull
public final ProgressBar loading;

@NonNull
public final RelativeLayout rlCustomLayout;

private PopupPhotoFullBinding(@NonNull final RelativeLayout rootView,
    @NonNull final ImageButton ibClose, @NonNull final PhotoView image,
    @NonNull final ProgressBar loading, @NonNull final RelativeLayout rlCustomLayout) {
  this.rootView = rootView;
  this.ibClose = ibClose;
  this.image = image;
  this.loading = loading;
  this.rlCustomLayout = rlCustomLayout;
}

@Override
@NonNull
public RelativeLayout getRoot() {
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
public static PopupPhotoFullBinding inflate(@NonNull final LayoutInflater inflater) {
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
public static PopupPhotoFullBinding inflate(@NonNull final LayoutInflater inflater,
    @Nullable final ViewGroup parent, final boolean attachToParent) {
  // The parent only supplies layout params here, so the returned root is the layout's own root and
  // not the parent.
  final View root = inflater.inflate(R.layout.popup_photo_full, parent, false);
  // A null parent with attachToParent set to true makes addView throw.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static PopupPhotoFullBinding bind(@NonNull final View rootView) {
  // The body of this method is generated in a way you would not otherwise write.
  // This is done to optimize the compiled bytecode for size and performance.
  int id;
  // The lookup order is ib_close, image, loading. The first missing view stops the search, and its
  // ID stays in id.
  missingId: {
    id = R.id.ib_close;
    final ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
    if (ibClose == null) {
      break missingId;
    }

    id = R.id.image;
    final PhotoView image = ViewBindings.findChildViewById(rootView, id);
    if (image == null) {
      break missingId;
    }

    id = R.id.loading;
    final ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
    if (loading == null) {
      break missingId;
    }

    // This is the same object as the root, so it can never be missing.
    final RelativeLayout rlCustomLayout = (RelativeLayout) rootView;

    return new PopupPhotoFullBinding((RelativeLayout) rootView, ibClose, image, loading,
        rlCustomLayout);
  }
  // The message carries the full resource name of the first view that was not found.
  final String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
