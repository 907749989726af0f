/*
 * Declares the typed view fields for the premium_activity layout on top of the data-binding base
 * class and supplies the static ways to obtain an instance. The three inflate overloads and the
 * bind overload without a component fill in DataBindingUtil's default component, then pass it to
 * the base class's inflateInternal or bind together with R.layout.premium_activity. The base class
 * picks the concrete subclass that maps views to these fields. Callers only read the public final
 * fields. The layout appears to hold a premium section and a non-premium section, plus a second
 * confirm dialog, all inside one view tree.
 */
package com.pellezo.wadelete.recover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellezo.wadelete.recover.R;

/**
 * Abstract because the constructor only stores views. Finding them in the inflated tree is left to
 * a subclass, which passes each one in already cast.
 */
public abstract class PremiumActivityBinding extends ViewDataBinding {
  /**
   * Each field is final and assigned once in the constructor. Although every field is marked
   * NonNull, that marking holds only if the subclass found a view for that ID.
   */
  @NonNull
  public final TextView btnFree;

  @NonNull
  public final Button btnNegative;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final CardView cardsub;

  @NonNull
  public final ImageView crownicon;

  @NonNull
  public final ConstraintLayout exitDialog;

  @NonNull
  public final TextView hAcknowledDetailTv;

  @NonNull
  public final CardView hAcknowledgeCv;

  @NonNull
  public final TextView hAutoRenewDetailsTv;

  @NonNull
  public final ImageView hCloseIv;

  @NonNull
  public final AppCompatButton hConfirmB;

  @NonNull
  public final LinearLayout hCounterLL;

  @NonNull
  public final TextView hDaysDetailTv;

  @NonNull
  public final TextView hDaysTv;

  @NonNull
  public final ImageView hGradientIv;

  @NonNull
  public final TextView hHoursDetailsTv;

  @NonNull
  public final TextView hHoursTv;

  @NonNull
  public final TextView hMinutesDetailsTv;

  @NonNull
  public final TextView hMinutesTv;

  @NonNull
  public final ConstraintLayout hNonPremiumCL;

  @NonNull
  public final ConstraintLayout hPremiumCL;

  @NonNull
  public final ImageView hPremiumheader;

  @NonNull
  public final TextView hPurchaseDateDetailsTv;

  @NonNull
  public final TextView hRemainingTimeTv;

  @NonNull
  public final TextView hSecondsDetailsTv;

  @NonNull
  public final TextView hSecondsTv;

  @NonNull
  public final TextView hSubscriptionTypeDetailsTv;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView imageviewmain;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView loadingline;

  @NonNull
  public final TextView noads;

  @NonNull
  public final TextView packagesheading;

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

  @NonNull
  public final TextView txtinfo;

  @NonNull
  public final TextView txttitle;

  /**
   * Parameters follow the field order, so a subclass must pass views in exactly this sequence. A
   * swapped pair of the same type, for example two TextViews, would compile but bind the wrong
   * views.
   */
  protected PremiumActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnFree, Button btnNegative, Button btnPositive, CardView cardsub,
      ImageView crownicon, ConstraintLayout exitDialog, TextView hAcknowledDetailTv,
      CardView hAcknowledgeCv, TextView hAutoRenewDetailsTv, ImageView hCloseIv,
      AppCompatButton hConfirmB, LinearLayout hCounterLL, TextView hDaysDetailTv, TextView hDaysTv,
      ImageView hGradientIv, TextView hHoursDetailsTv, TextView hHoursTv,
      TextView hMinutesDetailsTv, TextView hMinutesTv, ConstraintLayout hNonPremiumCL,
      ConstraintLayout hPremiumCL, ImageView hPremiumheader, TextView hPurchaseDateDetailsTv,
      TextView hRemainingTimeTv, TextView hSecondsDetailsTv, TextView hSecondsTv,
      TextView hSubscriptionTypeDetailsTv, TextView heading, ImageView imageviewmain,
      ImageView ivBack, LinearLayout linear, LinearLayout linearLayout, ImageView loadingline,
      TextView noads, TextView packagesheading, RadioButton rbOneYear, RadioButton rbOnemonth,
      RadioButton rbSixMonth, TextView recovermessages, TextView restoremedia,
      RadioGroup rgSubscription, LinearLayout submit, TextView subscriptions, TextView txtinfo,
      TextView txttitle) {
    // The base constructor records the binding component, the root view and how many observable
    // local fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFree = btnFree;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.cardsub = cardsub;
    this.crownicon = crownicon;
    this.exitDialog = exitDialog;
    this.hAcknowledDetailTv = hAcknowledDetailTv;
    this.hAcknowledgeCv = hAcknowledgeCv;
    this.hAutoRenewDetailsTv = hAutoRenewDetailsTv;
    this.hCloseIv = hCloseIv;
    this.hConfirmB = hConfirmB;
    this.hCounterLL = hCounterLL;
    this.hDaysDetailTv = hDaysDetailTv;
    this.hDaysTv = hDaysTv;
    this.hGradientIv = hGradientIv;
    this.hHoursDetailsTv = hHoursDetailsTv;
    this.hHoursTv = hHoursTv;
    this.hMinutesDetailsTv = hMinutesDetailsTv;
    this.hMinutesTv = hMinutesTv;
    this.hNonPremiumCL = hNonPremiumCL;
    this.hPremiumCL = hPremiumCL;
    this.hPremiumheader = hPremiumheader;
    this.hPurchaseDateDetailsTv = hPurchaseDateDetailsTv;
    this.hRemainingTimeTv = hRemainingTimeTv;
    this.hSecondsDetailsTv = hSecondsDetailsTv;
    this.hSecondsTv = hSecondsTv;
    this.hSubscriptionTypeDetailsTv = hSubscriptionTypeDetailsTv;
    this.heading = heading;
    this.imageviewmain = imageviewmain;
    this.ivBack = ivBack;
    this.linear = linear;
    this.linearLayout = linearLayout;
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
    this.txtinfo = txtinfo;
    this.txttitle = txttitle;
  }

  @NonNull
  public static PremiumActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil has registered globally; it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PremiumActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates premium_activity under root and attaches only if attachToRoot is
    // true. It returns the binding tied to the new root, which the generic type argument casts to
    // this class.
    return ViewDataBinding.<PremiumActivityBinding>inflateInternal(inflater, R.layout.premium_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PremiumActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PremiumActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here means the view tree is created standalone; the caller must add
    // getRoot() to a container.
    return ViewDataBinding.<PremiumActivityBinding>inflateInternal(inflater, R.layout.premium_activity, null, false, component);
  }

  @NonNull
  public static PremiumActivityBinding bind(@NonNull View view) {
    // Binds to a view tree that already exists, using the global default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PremiumActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind checks the view against the premium_activity layout ID and returns a
    // ViewDataBinding, hence the cast to this type.
    return (PremiumActivityBinding)bind(component, view, R.layout.premium_activity);
  }
}
