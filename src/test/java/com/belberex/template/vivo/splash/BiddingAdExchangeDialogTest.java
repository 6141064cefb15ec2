/*
 * Drives BiddingAdExchangeDialog through its own views on Robolectric, with a fake ad that reports
 * level A and price 100 and records each notification as a string in sent. Each test types a
 * price, optionally switches to loss and picks a spinner position, presses the show-ad button,
 * then checks the single recorded call and that the dialog closed.
 */
package com.belberex.template.vivo.splash;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.belberex.template.vivo.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class BiddingAdExchangeDialogTest {

    /**
     * JUnit makes a new test instance for every test method, so this list starts empty in each
     * test.
     */
    private final List<String> sent = new ArrayList<>();
    private BiddingAdExchangeDialog dialog;

    @Before
    public void openDialog() {
        dialog = new BiddingAdExchangeDialog(Robolectric.buildActivity(Activity.class).setup().get());
        dialog.setBiddingAd(new BiddingAdExchangeDialog.IBiddingAd() {
            @Override
            public String getPriceLevel() {
                return "A";
            }

            @Override
            public int getPrice() {
                return 100;
            }

            @Override
            public void sendWinNotification(int price) {
                sent.add("win " + price);
            }

            @Override
            public void sendLossNotification(int lossReason, int winnerPrice) {
                sent.add("loss " + lossReason + " " + winnerPrice);
            }
        });
        dialog.show();
    }

    private void send(String price) {
        ((EditText) dialog.findViewById(R.id.et_input_text)).setText(price);
        dialog.findViewById(R.id.btn_show_ad).performClick();
    }

    /**
     * Pressing the loss button is what reveals the reason spinner. The spinner is hidden while the
     * dialog is in its initial win mode.
     */
    private Spinner chooseLoss(int reasonPosition) {
        dialog.findViewById(R.id.btn_bidding_loss).performClick();
        Spinner reasons = dialog.findViewById(R.id.spn_reason);
        reasons.setSelection(reasonPosition);
        return reasons;
    }

    @Test
    public void winSendsSecondPriceAndCloses() {
        assertEquals("价格：100", ((TextView) dialog.findViewById(R.id.tv_ad_price)).getText().toString());
        assertEquals("价格标签：A", ((TextView) dialog.findViewById(R.id.tv_price_level)).getText().toString());
        // The typed 80, not the ad's own price of 100, is what reaches sendWinNotification.
        send("80");
        assertEquals(List.of("win 80"), sent);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void lossShowsReasonsAndSendsReasonAndWinnerPrice() {
        assertEquals(View.GONE, dialog.findViewById(R.id.spn_reason).getVisibility());
        assertEquals(View.VISIBLE, chooseLoss(1).getVisibility());
        send("120");
        // Spinner position 1 is sent as loss reason 2, and the typed 120 as the winner price.
        assertEquals(List.of("loss 2 120"), sent);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void lastReasonIs10001AndAnInvalidPriceIsZero() {
        chooseLoss(3);
        send("12a");
        // Position 3 is sent as reason 10001, and text that does not parse as a number is sent as
        // price 0.
        assertEquals(List.of("loss 10001 0"), sent);
    }

    @Test
    public void emptyPriceIsZero() {
        send("");
        // With no loss chosen the dialog sends a win, and empty text counts as price 0.
        assertEquals(List.of("win 0"), sent);
    }
}
