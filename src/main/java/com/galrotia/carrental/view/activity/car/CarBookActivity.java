/*
 * Confirmation screen built from the checkout extras. The owner's name and response minutes fill
 * the message, and the free pickup and return flag toggles its note. The order id is kept for the
 * trip detail link. Both the close button and the back key go through pushToMain rather than
 * finish, so the user never lands back on the checkout pages.
 */
package com.galrotia.carrental.view.activity.car;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.galrotia.carrental.R;
import com.galrotia.carrental.databinding.ActivityCarBookBinding;
import com.galrotia.carrental.view.activity.MainActivity;
import com.galrotia.carrental.view.activity.user.trip.TripDetailActivity;
import com.galrotia.carrental.view.base.BaseActivity;

/**
 * Shown after a car booking: the request went to the owner, who usually answers within the given
 * minutes; links to the trip detail. Closing or back returns to the main screen.
 */
public class CarBookActivity extends BaseActivity {

    private ActivityCarBookBinding mBinding;
    private String mOrderId;

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding = (ActivityCarBookBinding) setBaseContentView(R.layout.activity_car_book);
    }

    @Override
    protected void loadData() {
        Intent intent = getIntent();
        mOrderId = intent.getStringExtra("car_checkout_order_id");
        String ownerName = intent.getStringExtra("checkout_owner_name");
        // A missing response time shows as 1 in the message.
        int ownerResponse = intent.getIntExtra("checkout_owner_response", 1);
        mBinding.carBookMessage.setText(getString(R.string.car_book_message, ownerName, ownerResponse));
        boolean isPickupRenturn = intent.getBooleanExtra("is_free_pickup_return", false);
        // GONE rather than INVISIBLE, so the note takes no space when pickup and return are not
        // free.
        mBinding.carBookPickupReturn.setVisibility(isPickupRenturn ? View.VISIBLE : View.GONE);
    }

    public void closeClick(View view) {
        pushToMain();
    }

    public void tripDetailClick(View view) {
        Intent intent = new Intent(this, TripDetailActivity.class);
        // The trip detail reads the id under the same key the checkout used.
        intent.putExtra("car_checkout_order_id", mOrderId);
        startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            pushToMain();
            // Returning true consumes the key, so the default back, which would finish this screen
            // and reveal the checkout, never runs.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Back to the main screen that is already open, closing the detail, check-out and this screen
     * above it.
     */
    private void pushToMain() {
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP finishes everything above an existing MainActivity, and SINGLE_TOP hands the
        // intent to that instance instead of creating a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }
}
