package pl.landanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.landanex.R;

/**
 * Holds the views of R.layout.widget_navigation_panel under a ConstraintLayout root. Only bind
 * creates instances, so all nine fields are non-null.
 */
public final class WidgetNavigationPanelBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final TextView addTicketTitle;

@NonNull
public final Button chargeWristband;

@NonNull
public final Guideline guideline3;

@NonNull
public final ImageView imageView15;

@NonNull
public final ImageView imageView17;

@NonNull
public final ImageView kv;

@NonNull
public final ImageView logo;

@NonNull
public final FrameLayout sponsor;

@NonNull
public final TextView textView5;

private WidgetNavigationPanelBinding(@NonNull final ConstraintLayout rootView,
    @NonNull final TextView addTicketTitle, @NonNull final Button chargeWristband,
    @NonNull final Guideline guideline3, @NonNull final ImageView imageView15,
    @NonNull final ImageView imageView17, @NonNull final ImageView kv,
    @NonNull final ImageView logo, @NonNull final FrameLayout sponsor,
    @NonNull final TextView textView5) {
  this.rootView = rootView;
  this.addTicketTitle = addTicketTitle;
  this.chargeWristband = chargeWristband;
  this.guideline3 = guideline3;
  this.imageView15 = imageView15;
  this.imageView17 = imageView17;
  this.kv = kv;
  this.logo = logo;
  this.sponsor = sponsor;
  this.textView5 = textView5;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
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
public static WidgetNavigationPanelBinding inflate(@NonNull final LayoutInflater inflater) {
  // With no parent, the root is left detached and gets no parent layout params.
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
public static WidgetNavigationPanelBinding inflate(@NonNull final LayoutInflater inflater,
    @Nullable final ViewGroup parent, final boolean attachToParent) {
  // Inflating with attachToParent false keeps the layout's root as the result. If it were attached
  // here, the parent would be returned and passed to bind instead.
  final View root = inflater.inflate(R.layout.widget_navigation_panel, parent, false);
  // parent must be non-null whenever attachToParent is true, or addView throws.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static WidgetNavigationPanelBinding bind(@NonNull final View rootView) {
  // The body of this method is generated in a way you would not otherwise write.
  // This is done to optimize the compiled bytecode for size and performance.
  int id;
  // IDs are tried in field order, and id is set before each lookup. Leaving the block early
  // therefore leaves the failing view's ID in id.
  missingId: {
    id = R.id.addTicketTitle;
    final TextView addTicketTitle = ViewBindings.findChildViewById(rootView, id);
    if (addTicketTitle == null) {
      break missingId;
    }

    id = R.id.chargeWristband;
    final Button chargeWristband = ViewBindings.findChildViewById(rootView, id);
    if (chargeWristband == null) {
      break missingId;
    }

    // The Guideline is a view in the tree like the others, so it is required too. Removing it from
    // the layout makes bind throw.
    id = R.id.guideline3;
    final Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
    if (guideline3 == null) {
      break missingId;
    }

    id = R.id.imageView15;
    final ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
    if (imageView15 == null) {
      break missingId;
    }

    id = R.id.imageView17;
    final ImageView imageView17 = ViewBindings.findChildViewById(rootView, id);
    if (imageView17 == null) {
      break missingId;
    }

    id = R.id.kv;
    final ImageView kv = ViewBindings.findChildViewById(rootView, id);
    if (kv == null) {
      break missingId;
    }

    id = R.id.logo;
    final ImageView logo = ViewBindings.findChildViewById(rootView, id);
    if (logo == null) {
      break missingId;
    }

    id = R.id.sponsor;
    final FrameLayout sponsor = ViewBindings.findChildViewById(rootView, id);
    if (sponsor == null) {
      break missingId;
    }

    id = R.id.textView5;
    final TextView textView5 = ViewBindings.findChildViewById(rootView, id);
    if (textView5 == null) {
      break missingId;
    }

    // The root must be a ConstraintLayout, since the Guideline only takes effect inside one. Any
    // other root type throws ClassCastException.
    return new WidgetNavigationPanelBinding((ConstraintLayout) rootView, addTicketTitle,
        chargeWristband, guideline3, imageView15, imageView17, kv, logo, sponsor, textView5);
  }
  // Reached only after a lookup returned null. The exception names that view rather than failing
  // later on a null field.
  final String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
