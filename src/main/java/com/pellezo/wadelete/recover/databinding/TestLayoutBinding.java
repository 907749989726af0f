/*
 * Binds the test_layout layout to typed fields: a ConstraintLayout root with text views, images, a
 * RadioGroup with three RadioButtons and a submit LinearLayout. inflate inflates the layout,
 * optionally attaches it to a parent, and passes the root to bind. bind looks up each required
 * child by id in a fixed order and throws, naming the first id it cannot find. The root also
 * serves as the hNonPremiumCL field, so that field and getRoot return the same view.
 */
package com.pellezo.wadelete.recover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellezo.wadelete.recover.R;

public final class TestLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnFree;

  @NonNull
  public final ImageView crownicon;

  @NonNull
  public final ConstraintLayout hNonPremiumCL;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final ImageView loadingline;

  @NonNull
  public final TextView noads;

  @NonNull
  public final TextView packagesheading;

  /**
   * The three RadioButtons and rgSubscription are stored as separate fields; the binding itself
   * does not link the buttons to the group or to each other.
   */
  @NonNull
  public final RadioButton rbOneYear;

  @NonNull
  public final RadioButton rbOnemonth;

  @NonNull
  public final RadioButton rbSixMonth;

  @NonNull
  public final TextView recovermessages;

  @NonNull
  public final TextView restoremedia;

  @NonNull
  public final RadioGroup rgSubscription;

  @NonNull
  public final LinearLayout submit;

  @NonNull
  public final TextView subscriptions;

  private TestLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnFree,
      @NonNull ImageView crownicon, @NonNull ConstraintLayout hNonPremiumCL,
      @NonNull TextView heading, @NonNull ImageView ivBack, @NonNull LinearLayout linear,
      @NonNull ImageView loadingline, @NonNull TextView noads, @NonNull TextView packagesheading,
      @NonNull RadioButton rbOneYear, @NonNull RadioButton rbOnemonth,
      @NonNull RadioButton rbSixMonth, @NonNull TextView recovermessages,
      @NonNull TextView restoremedia, @NonNull RadioGroup rgSubscription,
      @NonNull LinearLayout submit, @NonNull TextView subscriptions) {
    this.rootView = rootView;
    this.btnFree = btnFree;
    this.crownicon = crownicon;
    this.hNonPremiumCL = hNonPremiumCL;
    this.heading = heading;
    this.ivBack = ivBack;
    this.linear = linear;
    this.loadingline = loadingline;
    this.noads = noads;
    this.packagesheading = packagesheading;
    this.rbOneYear = rbOneYear;
    this.rbOnemonth = rbOnemonth;
    this.rbSixMonth = rbSixMonth;
    this.recovermessages = recovermessages;
    this.restoremedia = restoremedia;
    this.rgSubscription = rgSubscription;
    this.submit = submit;
    this.subscriptions = subscriptions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given layout params from a
   * parent.
   */
  @NonNull
  public static TestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since parent.addView is then called on it.
   */
  @NonNull
  public static TestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the root, so attaching happens only through the
    // addView below; parent still determines the root's layout params.
    View root = inflater.inflate(R.layout.test_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the error.
    int id;
    // A break jumps out of this block with id left at the failed lookup. For example, if btnFree
    // and crownicon are found but heading is not, id is R.id.heading, the later views are never
    // searched, and the error names heading.
    missingId: {
      id = R.id.btnFree;
      TextView btnFree = ViewBindings.findChildViewById(rootView, id);
      if (btnFree == null) {
        break missingId;
      }

      id = R.id.crownicon;
      ImageView crownicon = ViewBindings.findChildViewById(rootView, id);
      if (crownicon == null) {
        break missingId;
      }

      // hNonPremiumCL is not looked up: it is the root itself, so it sets no id and can never be
      // the reported missing view. A root that is not a ConstraintLayout throws ClassCastException
      // here, before any further lookup.
      ConstraintLayout hNonPremiumCL = (ConstraintLayout) rootView;

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.loadingline;
      ImageView loadingline = ViewBindings.findChildViewById(rootView, id);
      if (loadingline == null) {
        break missingId;
      }

      id = R.id.noads;
      TextView noads = ViewBindings.findChildViewById(rootView, id);
      if (noads == null) {
        break missingId;
      }

      id = R.id.packagesheading;
      TextView packagesheading = ViewBindings.findChildViewById(rootView, id);
      if (packagesheading == null) {
        break missingId;
      }

      id = R.id.rbOneYear;
      RadioButton rbOneYear = ViewBindings.findChildViewById(rootView, id);
      if (rbOneYear == null) {
        break missingId;
      }

      id = R.id.rbOnemonth;
      RadioButton rbOnemonth = ViewBindings.findChildViewById(rootView, id);
      if (rbOnemonth == null) {
        break missingId;
      }

      id = R.id.rbSixMonth;
      RadioButton rbSixMonth = ViewBindings.findChildViewById(rootView, id);
      if (rbSixMonth == null) {
        break missingId;
      }

      id = R.id.recovermessages;
      TextView recovermessages = ViewBindings.findChildViewById(rootView, id);
      if (recovermessages == null) {
        break missingId;
      }

      id = R.id.restoremedia;
      TextView restoremedia = ViewBindings.findChildViewById(rootView, id);
      if (restoremedia == null) {
        break missingId;
      }

      id = R.id.rgSubscription;
      RadioGroup rgSubscription = ViewBindings.findChildViewById(rootView, id);
      if (rgSubscription == null) {
        break missingId;
      }

      id = R.id.submit;
      LinearLayout submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.subscriptions;
      TextView subscriptions = ViewBindings.findChildViewById(rootView, id);
      if (subscriptions == null) {
        break missingId;
      }

      // Reached only after all sixteen child lookups succeed; the root is passed twice, once as
      // rootView and once as hNonPremiumCL.
      return new TestLayoutBinding((ConstraintLayout) rootView, btnFree, crownicon, hNonPremiumCL,
          heading, ivBack, linear, loadingline, noads, packagesheading, rbOneYear, rbOnemonth,
          rbSixMonth, recovermessages, restoremedia, rgSubscription, submit, subscriptions);
    }
    // getResourceName maps the failed id to its full resource name, which is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
