/*
 * Shows a dialog that reports the result of a real-time bidding auction for a splash ad to an
 * IBiddingAd supplied by the caller. The caller passes the ad through setBiddingAd, which fills
 * the price and price-level labels. The user then picks win or loss in the radio group, types a
 * price and presses the button. The radio listener switches the hint, the button text and the
 * reason spinner between the two modes. The click turns the chosen mode, the spinner position and
 * the typed price into one win or loss notification, then dismisses the dialog.
 */
package com.belberex.template.vivo.splash;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.belberex.template.vivo.R;

/**
 * 开屏广告RTB交易竞价界面
 */
public class BiddingAdExchangeDialog extends AppCompatDialog {
    /**
     * Set only by setBiddingAd, and sendBiddingResult calls it without a null check, so it must be
     * set before the button is pressed.
     */
    private IBiddingAd mBiddingAd;

    private final Spinner mSpinner;
    private final EditText mEtInput;
    private final Button mBtnShowAd;
    private final TextView mTvAdPrice;
    private final TextView mTvPriceLevel;
    private final RadioGroup mRadioGroup;

    /**
     * Spinner entries, in order; sendBiddingResult maps each position to the number that starts
     * its label.
     */
    private final String[] mLossReasons = {"1、竞争力不足","2、返回超时","3、无广告或广告错误","10001、其他"};

    /**
     * Callback the dialog reads whole-number prices from and sends the auction outcome to.
     */
    public interface IBiddingAd {

        String getPriceLevel();

        int getPrice();

        void sendWinNotification(int price);

        void sendLossNotification(int lossReason, int winnerPrice);
    }

    public BiddingAdExchangeDialog(Context context) {
        super(context, R.style.Theme_AppCompat_Light_NoActionBar);
        setContentView(R.layout.dialog_bidding_ad_exchange);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        mSpinner = findViewById(R.id.spn_reason);
        mTvAdPrice = findViewById(R.id.tv_ad_price);
        mTvPriceLevel = findViewById(R.id.tv_price_level);

        mRadioGroup = findViewById(R.id.radio_group);
        mEtInput = findViewById(R.id.et_input_text);
        // The listener uses mBtnShowAd, which is assigned further down, so it must not fire before
        // that assignment.
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.btn_bidding_loss) {
                    mEtInput.setHint("竞争力不足时，其他竞胜方的出价");
                    initLossReason();
                    mSpinner.setVisibility(View.VISIBLE);
                    mBtnShowAd.setText("不展示广告");
                } else {
                    mEtInput.setHint("二价计费时第二名的出价（非二价将被忽略）");
                    mSpinner.setVisibility(View.GONE);
                    mBtnShowAd.setText("展示广告");
                }
            }
        });
        mBtnShowAd = findViewById(R.id.btn_show_ad);
        // Checking the win button fires the listener above, which is why this comes after
        // mBtnShowAd is found; the dialog therefore opens in win mode with the spinner hidden.
        mRadioGroup.check(R.id.btn_bidding_win);

        mBtnShowAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendBiddingResult();
                dismiss();
            }
        });
    }

    /**
     * Empty text, or text that is not an int such as "abc" or a number past Integer.MAX_VALUE,
     * gives 0; "120" gives 120.
     */
    private int getInputPrice() {
        int price = 0;
        try {
            String inputText = mEtInput.getText().toString();
            if(!TextUtils.isEmpty(inputText)) {
                price = Integer.parseInt(inputText);
            }
        }catch ( NumberFormatException ignore) {
        }
        return price;
    }

    /**
     * Sets the adapter only on the first switch to loss mode, so later switches keep the user's
     * earlier choice.
     */
    private void initLossReason() {
        if(mSpinner.getAdapter() == null) {
            mSpinner.setAdapter(new ArrayAdapter<>(getContext(),R.layout.item_simple_text,R.id.tv_text,mLossReasons));
            mSpinner.setSelection(0);
        }
    }

    private void sendBiddingResult() {
        int checkedRadioId = mRadioGroup.getCheckedRadioButtonId();
        if(checkedRadioId == R.id.btn_bidding_loss) {
            int pos = mSpinner.getSelectedItemPosition();
            // Positions 0 to 2 become codes 1 to 3; position 3, the last entry, becomes 4 and is
            // then replaced by 10001.
            int lossReason = pos +1;
            if(lossReason == 4) {
                lossReason = 10001;
            }
            int winnerPrice = getInputPrice();
            mBiddingAd.sendLossNotification(lossReason,winnerPrice);
        } else {
            int secondPrice = getInputPrice();
            mBiddingAd.sendWinNotification(secondPrice);
        }
    }

    /**
     * Needs a non-null ad, which it stores before showing that ad's price and price level.
     */
    public void setBiddingAd(IBiddingAd biddingAd) {
        mBiddingAd = biddingAd;
        mTvAdPrice.setText("价格："+biddingAd.getPrice());
        mTvPriceLevel.setText("价格标签："+biddingAd.getPriceLevel());
    }

}
