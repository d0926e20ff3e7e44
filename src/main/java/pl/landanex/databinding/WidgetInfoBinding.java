package pl.landanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.landanex.R;

/**
 * Holds the eight FrameLayout entries of R.layout.widget_info under a FrameLayout root. All eight
 * are required, so the layout cannot drop any of them without bind throwing.
 */
public final class WidgetInfoBinding implements ViewBinding {
@NonNull
private final FrameLayout rootView;

@NonNull
public final FrameLayout dojazd;

@NonNull
public final FrameLayout hotnews;

@NonNull
public final FrameLayout informacje;

@NonNull
public final FrameLayout miasto;

@NonNull
public final FrameLayout nocleg;

@NonNull
public final FrameLayout socialmedia;

@NonNull
public final FrameLayout ticket;

@NonNull
public final FrameLayout www;

/**
 * Private, so every instance comes from bind with all nine views checked.
 */
private WidgetInfoBinding(@NonNull final FrameLayout rootView, @NonNull final FrameLayout dojazd,
    @NonNull final FrameLayout hotnews, @NonNull final FrameLayout informacje,
    @NonNull final FrameLayout miasto, @NonNull final FrameLayout nocleg,
    @NonNull final FrameLayout socialmedia, @NonNull final FrameLayout ticket,
    @NonNull final FrameLayout www) {
  this.rootView = rootView;
  this.dojazd = dojazd;
  this.hotnews = hotnews;
  this.informacje = informacje;
  this.miasto = miasto;
  this.nocleg = nocleg;
  this.socialmedia = socialmedia;
  this.ticket = ticket;
  this.www = www;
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
public static WidgetInfoBinding inflate(@NonNull final LayoutInflater inflater) {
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
public static WidgetInfoBinding inflate(@NonNull final LayoutInflater inflater,
    @Nullable final ViewGroup parent, final boolean attachToParent) {
  // The parent only provides layout params. Attaching happens below, so bind sees the layout's own
  // root.
  final View root = inflater.inflate(R.layout.widget_info, parent, false);
  // When attachToParent is true, parent must be non-null, or addView throws.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static WidgetInfoBinding bind(@NonNull final View rootView) {
  // The body of this method is generated in a way you would not otherwise write.
  // This is done to optimize the compiled bytecode for size and performance.
  int id;
  // The eight lookups run in field order and stop at the first null. id then holds the ID of that
  // entry, so only the first missing entry is reported even if several are absent.
  missingId: {
    id = R.id.dojazd;
    final FrameLayout dojazd = ViewBindings.findChildViewById(rootView, id);
    if (dojazd == null) {
      break missingId;
    }

    id = R.id.hotnews;
    final FrameLayout hotnews = ViewBindings.findChildViewById(rootView, id);
    if (hotnews == null) {
      break missingId;
    }

    id = R.id.informacje;
    final FrameLayout informacje = ViewBindings.findChildViewById(rootView, id);
    if (informacje == null) {
      break missingId;
    }

    id = R.id.miasto;
    final FrameLayout miasto = ViewBindings.findChildViewById(rootView, id);
    if (miasto == null) {
      break missingId;
    }

    id = R.id.nocleg;
    final FrameLayout nocleg = ViewBindings.findChildViewById(rootView, id);
    if (nocleg == null) {
      break missingId;
    }

    id = R.id.socialmedia;
    final FrameLayout socialmedia = ViewBindings.findChildViewById(rootView, id);
    if (socialmedia == null) {
      break missingId;
    }

    id = R.id.ticket;
    final FrameLayout ticket = ViewBindings.findChildViewById(rootView, id);
    if (ticket == null) {
      break missingId;
    }

    id = R.id.www;
    final FrameLayout www = ViewBindings.findChildViewById(rootView, id);
    if (www == null) {
      break missingId;
    }

    // The root is cast to FrameLayout only after all eight children are found. A different root
    // type throws ClassCastException.
    return new WidgetInfoBinding((FrameLayout) rootView, dojazd, hotnews, informacje, miasto,
        nocleg, socialmedia, ticket, www);
  }
  // The message carries the resource name of the missing entry.
  final String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
