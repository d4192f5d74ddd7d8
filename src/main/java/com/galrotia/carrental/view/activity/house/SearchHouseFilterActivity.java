/*
 * Filter screen for the house search: it shows the caller's current room count, bed count, bed
 * size, rating order and price range, lets the user change them, and returns them as extras with
 * RESULT_OK. The counts and picked texts live only in the TextViews. The add/del handlers and the
 * picker dialogs edit those TextViews, and saveClick reads them back. The price range is kept in
 * mMinPrice and mMaxPrice, which are converted by a factor of five between seek bar values and
 * prices.
 */
package com.galrotia.carrental.view.activity.house;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galrotia.carrental.R;
import com.galrotia.carrental.databinding.ActivitySearchHouseFilterBinding;
import com.galrotia.carrental.view.base.BaseActivity;
import com.galrotia.carrental.view.widget.dialog.BaseAlertDialog;
import com.galrotia.carrental.view.widget.dialog.DialogPickerView;
import com.galrotia.carrental.view.widget.rangeSeekBar.RangeSeekBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 房源筛选页面
 */
public class SearchHouseFilterActivity extends BaseActivity {

    private static final String TAG = "FilterActivity";

    private ActivitySearchHouseFilterBinding mBinding;

    /**
     * These are defaults only. loadData overwrites all four with the caller's extras, and nothing
     * else reads them, since later edits go straight to the TextViews.
     */
    private String bedNum = "1";
    private String roomNum = "1";
    private String bedsizeNum = "King";
    private String rating = "5 to 1";
    /**
     * These hold prices, not seek bar positions: each is five times the slider value. They are set
     * from the extras in loadData and from the seek bar listener.
     */
    private Integer mMaxPrice;
    private Integer mMinPrice;

    /**
     * Picker choices; an index from DialogPickerView is looked up in the same list that was handed
     * to it.
     */
    private List<String> bedsizeList = new ArrayList<>();
    private List<String> ratingList = new ArrayList<>();

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding = (ActivitySearchHouseFilterBinding) setBaseContentView(R.layout.activity_search_house_filter);
        setStatusBar(true);
        initSeekBar();
        initListener();

        // The lists are filled after the listeners are set, which works because they are only read
        // when a row is tapped.
        bedsizeList.add("King");
        bedsizeList.add("Queen");
        bedsizeList.add("Double");
        bedsizeList.add("Single");
        ratingList.add("5 to 1");
        ratingList.add("1 to 5");
    }

    @Override
    protected void loadData() {
        Intent intent = getIntent();
        // getStringExtra gives null for a missing key, and that null replaces the default above;
        // the two price extras fall back to 5000 and 0 instead.
        bedNum = intent.getStringExtra("bedNum");
        roomNum = intent.getStringExtra("roomNum");
        bedsizeNum = intent.getStringExtra("bedsizeNum");
        rating = intent.getStringExtra("rating");
        mMaxPrice = intent.getIntExtra("mMaxPrice", 5000);
        mMinPrice = intent.getIntExtra("mMinPrice", 0);

        mBinding.filterHomeRoomNum.setText(roomNum);
        mBinding.filterHomeBedNum.setText(bedNum);
        // Prices become slider values by integer division by five, so 5000 maps to 1000 and 0 maps
        // to 0. A price not divisible by five loses its remainder, e.g. 4998 becomes 999.
        mBinding.filterSeekBar.setValue(mMinPrice / 5, mMaxPrice / 5);
        mBinding.filterHomeBedsizeNum.setText(bedsizeNum);
        mBinding.filterHomeStarratingNum.setText(rating);
    }


    private void initListener() {
        mBinding.filterHomeBedAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addBed();
            }
        });
        mBinding.filterHomeBedDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                delBed();
            }
        });
        mBinding.filterHomeRoomAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addRoom();
            }
        });
        mBinding.filterHomeRoomDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                delRoom();
            }
        });
        mBinding.filterHomeBedsizeRela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectBedsize();
            }
        });
        mBinding.filterHomeRatingRela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectRating();
            }
        });
    }

    /**
     * 床数+1
     */
    private void addBed() {
        // The count is parsed back from the label on each tap, so the label must hold a whole
        // number; otherwise new Integer throws NumberFormatException.
        String num = mBinding.filterHomeBedNum.getText().toString();
        Integer count = new Integer(num);
        // Caps the count at 10 with a toast and no change. Together with delBed's floor of 1, the
        // label stays within 1..10 as long as it starts there.
        if (count == 10) {
            showToast(R.string.house_search_filter_bedsize_max);
            return;
        }
        count = count + 1;
        String text = count + "";
        mBinding.filterHomeBedNum.setText(text);
    }

    /**
     * 床数-1
     */
    private void delBed() {
        String num = mBinding.filterHomeBedNum.getText().toString();
        Integer count = new Integer(num);
        if (count == 1) {
            showToast(R.string.house_search_filter_bedsize_min);
            return;
        }
        count = count - 1;
        String text = count + "";
        mBinding.filterHomeBedNum.setText(text);
    }

    /**
     * 房间+1
     */
    private void addRoom() {
        String num = mBinding.filterHomeRoomNum.getText().toString();
        Integer count = new Integer(num);
        // The room count has the same 1..10 bounds as the bed count, and the same toast strings
        // are reused for rooms.
        if (count == 10) {
            showToast(R.string.house_search_filter_bedsize_max);
            return;
        }
        count = count + 1;
        String text = count + "";
        mBinding.filterHomeRoomNum.setText(text);
    }

    /**
     * 房间-1
     */
    private void delRoom() {
        String num = mBinding.filterHomeRoomNum.getText().toString();
        Integer count = new Integer(num);
        if (count == 1) {
            showToast(R.string.house_search_filter_bedsize_min);
            return;
        }
        count = count - 1;
        String text = count + "";
        mBinding.filterHomeRoomNum.setText(text);
    }

    /**
     * 选择星级
     */
    private void selectRating() {
        final DialogPickerView dialogPickerView = new DialogPickerView(this, ratingList);
        new BaseAlertDialog.Builder(this)
                .setTitle(R.string.house_search_filter_rate)
                .setContentView(dialogPickerView.getContentView())
                .setPositiveButton(R.string.general_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Only the confirm button is set, so the label changes only on confirm and
                        // otherwise keeps its old text.
                        int selectIndex = dialogPickerView.getSelectIndex();
                        String rating = ratingList.get(selectIndex);
                        mBinding.filterHomeStarratingNum.setText(rating);
                    }
                })
                .build()
                .show();
    }

    /**
     * 选择床大小
     */
    private void selectBedsize() {
        final DialogPickerView dialogPickerView = new DialogPickerView(this, bedsizeList);
        new BaseAlertDialog.Builder(this)
                .setTitle(R.string.house_search_filter_bedsize)
                .setContentView(dialogPickerView.getContentView())
                .setPositiveButton(R.string.general_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        int selectIndex = dialogPickerView.getSelectIndex();
                        // This local shadows the bedNum field and holds a bed size; the field
                        // itself is not changed.
                        String bedNum = bedsizeList.get(selectIndex);
                        mBinding.filterHomeBedsizeNum.setText(bedNum);
                    }
                })
                .build()
                .show();
    }

    /**
     * 返回
     *
     * @param view
     */
    @Override
    public void backClick(View view) {
        finish();
    }

    /**
     * 保存按钮点击事件
     *
     * @param view
     */
    public void saveClick(View view) {
        Intent intent = new Intent();
        // getText returns a CharSequence, so these four extras are stored as CharSequence rather
        // than String, while the prices go out as decimal strings. The result keys differ from the
        // keys loadData reads.
        intent.putExtra("filter_home_room_num", mBinding.filterHomeRoomNum.getText());
        intent.putExtra("filter_home_bed_num", mBinding.filterHomeBedNum.getText());
        intent.putExtra("filter_home_bedsize_num", mBinding.filterHomeBedsizeNum.getText());
        intent.putExtra("filter_home_starrating_num", mBinding.filterHomeStarratingNum.getText());
        intent.putExtra("filter_home_range_max", mMaxPrice + "");
        intent.putExtra("filter_home_range_min", mMinPrice + "");
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 设置滑动条底部文字
     *
     * @param min
     * @param max
     */
    private void setSeekText(float min, float max) {
        // Values arrive as multiples of five, so a value of at least 5000 shows the unlimited
        // text, while 4995 still shows as a price.
        if (max >= 4999.9) {
            mBinding.filterMaxPrice.setText(getString(R.string.filter_unlimited));
        } else {
            mBinding.filterMaxPrice.setText(
                    getString(R.string.general_price_int,  (int)max));
        }
        mBinding.filterMinPrice.setText(getString(R.string.general_price_int, (int)min));
    }

    /**
     * 初始化滑动条
     */
    private void initSeekBar() {
        mBinding.filterSeekBar.setOnRangeChangedListener(new RangeSeekBar.OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float min, float max, boolean isFromUser) {

                // The cast applies to the slider value before the multiply, so the fraction is
                // dropped first: a max of 999.7 gives 999 * 5 = 4995.
                mMaxPrice = (int) max * 5;
                mMinPrice = (int) min * 5;

                setSeekText(mMinPrice, mMaxPrice);
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
            }
        });
    }
}
