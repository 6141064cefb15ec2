/*
 * Runs the dialog once as a manual driver rather than an assertion test, taking its inputs from
 * system properties. It prints each call the dialog makes on the fake ad, then whether the dialog
 * is still showing. The reason property is a spinner position that defaults to 0, and the price
 * text defaults to empty.
 */
package com.belberex.template.vivo.splash;

import android.app.Activity;
import android.widget.EditText;
import android.widget.Spinner;

import com.belberex.template.vivo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Opens the bidding dialog over an activity and fills it as a user would:
 * mvn -q test -Dtest=BiddingExample -Dresult=win|loss -Dreason=N -Dprice=TEXT
 */
@RunWith(RobolectricTestRunner.class)
public class BiddingExample {

    @Test
    public void example() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BiddingAdExchangeDialog dialog = new BiddingAdExchangeDialog(activity);
        dialog.setBiddingAd(new BiddingAdExchangeDialog.IBiddingAd() {
            @Override
            public String getPriceLevel() {
                System.out.println("getPriceLevel() -> A");
                return "A";
            }

            @Override
            public int getPrice() {
                System.out.println("getPrice() -> 100");
                return 100;
            }

            @Override
            public void sendWinNotification(int price) {
                System.out.println("sendWinNotification(" + price + ")");
            }

            @Override
            public void sendLossNotification(int lossReason, int winnerPrice) {
                System.out.println("sendLossNotification(" + lossReason + ", " + winnerPrice + ")");
            }
        });
        dialog.show();
        // Any other value of result, or none, leaves the dialog in win mode, so a win is sent.
        if ("loss".equals(System.getProperty("result"))) {
            dialog.findViewById(R.id.btn_bidding_loss).performClick();
            ((Spinner) dialog.findViewById(R.id.spn_reason)).setSelection(Integer.getInteger("reason", 0));
        }
        ((EditText) dialog.findViewById(R.id.et_input_text)).setText(System.getProperty("price", ""));
        // The show-ad button submits both wins and losses, so it is pressed last, after the price
        // and any reason have been set.
        dialog.findViewById(R.id.btn_show_ad).performClick();
        System.out.println("dialog showing: " + dialog.isShowing());
    }
}
