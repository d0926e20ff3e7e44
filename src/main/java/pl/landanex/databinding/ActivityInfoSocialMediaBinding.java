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
import pl.landanex.extension.ObservableWebView;

/**
 * Holds the views of R.layout.activity_info_social_media under a LinearLayout root. The four
 * network buttons sit in the bottom bar, and webview is the app's ObservableWebView.
 */
public final class ActivityInfoSocialMediaBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final Button backButton;

@NonNull
public final LinearLayout bottom;

@NonNull
public final Button facebook;

@NonNull
public final Button instagram;

@NonNull
public final Button twitter;

@NonNull
public final ObservableWebView webview;

@NonNull
public final Button youtube;

private ActivityInfoSocialMediaBinding(@NonNull final LinearLayout rootView,
    @NonNull final Button backButton, @NonNull final LinearLayout bottom,
    @NonNull final Button facebook, @NonNull final Button instagram, @NonNull final Button twitter,
    @NonNull final ObservableWebView webview, @NonNull final Button youtube) {
  this.rootView = rootView;
  this.backButton = backButton;
  this.bottom = bottom;
  this.facebook = facebook;
  this.instagram = instagram;
  this.twitter = twitter;
  this.webview = webview;
  this.youtube = youtube;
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
public static ActivityInfoSocialMediaBinding inflate(@NonNull final LayoutInflater inflater) {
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
public static ActivityInfoSocialMediaBinding inflate(@NonNull final LayoutInflater inflater,
    @Nullable final ViewGroup parent, final boolean attachToParent) {
  // The root is inflated detached, so bind always gets this layout's own root.
  final View root = inflater.inflate(R.layout.activity_info_social_media, parent, false);
  // parent must be non-null when attachToParent is true, or addView throws.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivityInfoSocialMediaBinding bind(@NonNull final View rootView) {
  // The body of this method is generated in a way you would not otherwise write.
  // This is done to optimize the compiled bytecode for size and performance.
  int id;
  // Lookups run in field order, and the first missing view ends the block with its ID still
  // in id.
  missingId: {
    id = R.id.backButton;
    final Button backButton = ViewBindings.findChildViewById(rootView, id);
    if (backButton == null) {
      break missingId;
    }

    id = R.id.bottom;
    final LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
    if (bottom == null) {
      break missingId;
    }

    id = R.id.facebook;
    final Button facebook = ViewBindings.findChildViewById(rootView, id);
    if (facebook == null) {
      break missingId;
    }

    id = R.id.instagram;
    final Button instagram = ViewBindings.findChildViewById(rootView, id);
    if (instagram == null) {
      break missingId;
    }

    id = R.id.twitter;
    final Button twitter = ViewBindings.findChildViewById(rootView, id);
    if (twitter == null) {
      break missingId;
    }

    id = R.id.webview;
    final ObservableWebView webview = ViewBindings.findChildViewById(rootView, id);
    if (webview == null) {
      break missingId;
    }

    id = R.id.youtube;
    final Button youtube = ViewBindings.findChildViewById(rootView, id);
    if (youtube == null) {
      break missingId;
    }

    // A root that is not a LinearLayout throws ClassCastException.
    return new ActivityInfoSocialMediaBinding((LinearLayout) rootView, backButton, bottom, facebook,
        instagram, twitter, webview, youtube);
  }
  // The message names the first view that was not found.
  final String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
