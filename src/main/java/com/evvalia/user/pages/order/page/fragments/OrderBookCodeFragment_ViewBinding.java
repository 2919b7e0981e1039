/*
 * Binds the booking code fragment's text view and QR image view to their layout ids when the
 * binding is created. unbind nulls both fields and fails if the bindings were already cleared.
 */
package com.evvalia.user.pages.order.page.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalia.user.R;

public class OrderBookCodeFragment_ViewBinding implements Unbinder {
  private OrderBookCodeFragment target;

  @UiThread
  public OrderBookCodeFragment_ViewBinding(OrderBookCodeFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type.
    target.tvOrderBookCode = Utils.findRequiredViewAsType(source, R.id.tv_order_book_code, "field 'tvOrderBookCode'", TextView.class);
    target.ivOrderBookQrCode = Utils.findRequiredViewAsType(source, R.id.iv_order_book_qr_code, "field 'ivOrderBookQrCode'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderBookCodeFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes any later unbind throw.
    this.target = null;

    target.tvOrderBookCode = null;
    target.ivOrderBookQrCode = null;
  }
}
