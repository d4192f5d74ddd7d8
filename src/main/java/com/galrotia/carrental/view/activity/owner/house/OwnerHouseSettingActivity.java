/*
 * Edits the bedroom step. A counter with add and delete buttons keeps a one-column RecyclerView of
 * bedroom rows in step with a list of labels, and each row shows counts of king, queen, double and
 * single beds. On next or save-and-exit, save() reads the counts from the attached rows and stores
 * them per bedroom as "king1", "queen1" and so on. It also sums them into "beds" and stores the
 * counter text as "bedrooms"; the title step reads all of these back. A result for request 9041
 * can overwrite three counts in one row.
 */
package com.galrotia.carrental.view.activity.owner.house;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.galrotia.carrental.R;
import com.galrotia.carrental.databinding.ActivityOwnerHouseSettingBinding;
import com.galrotia.carrental.utils.MySharedPreferences;
import com.galrotia.carrental.view.adapter.OwnerHouseSettingAdapter;
import com.galrotia.carrental.view.base.BaseActivity;

import java.util.ArrayList;

public class OwnerHouseSettingActivity extends BaseActivity {

    private ActivityOwnerHouseSettingBinding mBinding;
    /**
     * Labels handed to the adapter; add and del assume its size equals the number shown in the
     * counter text.
     */
    private ArrayList<String> data;
    private OwnerHouseSettingAdapter mAdapter;
    private MySharedPreferences mySharedPreferences;


    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding = (ActivityOwnerHouseSettingBinding) setBaseContentView(R.layout.activity_owner_house_setting);
        mySharedPreferences = new MySharedPreferences(this);
        initListeners();
        setAdapter();

    }

    @Override
    protected void loadData() {

    }


    private void initListeners() {
        mBinding.ownerHouseRegisterSettingBedroomAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                add();
            }
        });

        mBinding.inclue.findViewById(R.id.register_house_inclue_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });

        mBinding.inclue.findViewById(R.id.register_house_inclue_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveAndExit();
            }

        });

        mBinding.ownerHouseRegisterSettingNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                next();
            }
        });

        mBinding.ownerHouseRegisterSettingBedroomDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                del();
            }
        });
    }

    private void back() {
        finish();
    }

    private void saveAndExit() {
        save();
        Intent intent = new Intent(this, HouseLiseActivity.class);
        startActivity(intent);

    }

    private void next() {
        save();
        Intent intent = new Intent(this, OwnerHouseRentAndLeaveActivity.class);
        startActivity(intent);
    }

    private void save() {
        // getChildCount counts only the rows attached to the RecyclerView; its scroll view lets it
        // lay out every bedroom row, so all of them are saved.
        int size = mBinding.ownerHouseRegisterSettingRecycle.getChildCount();
        String king, queen, doublebed, single;
        int beds=0;
        // Rows are numbered from 1 so the keys match the title step's loop, which reads "king1" up
        // to "king" plus the bedroom count. Example: a first row reading 1, 0, 2, 1 stores
        // king1="1", queen1="0", double1="2", single1="1" and adds 4 to beds.
        for (int i = 1; i <= size; i++) {
            View view = mBinding.ownerHouseRegisterSettingRecycle.getChildAt(i - 1);
            king = ((TextView) view.findViewById(R.id.owner_house_register_setting_item_king_text)).getText().toString();
            queen = ((TextView) view.findViewById(R.id.owner_house_register_setting_item_queen_text)).getText().toString();
            doublebed = ((TextView) view.findViewById(R.id.owner_house_register_setting_item_double_text)).getText().toString();
            single = ((TextView) view.findViewById(R.id.owner_house_register_setting_item_single_text)).getText().toString();
            mySharedPreferences.putStringAndCommit("king"+i,king);
            mySharedPreferences.putStringAndCommit("queen"+i,queen);
            mySharedPreferences.putStringAndCommit("double"+i,doublebed);
            mySharedPreferences.putStringAndCommit("single"+i,single);
            // new Integer parses each count as a decimal int, so every count must hold digits;
            // blank or non-numeric text throws NumberFormatException here, after the keys for that
            // row and earlier rows were already written.
            beds+=(new Integer(king)+
                    new Integer(queen)+
                    new Integer(doublebed))+
                    new Integer(single);

        }
        // The title step loops up to this stored number when it reads back the per-bedroom keys.
        mySharedPreferences.putStringAndCommit("bedrooms",mBinding.ownerHouseRegisterSettingBedroomText.getText().toString());
        mySharedPreferences.putIntAndCommit("beds",beds);
        // Overwrites the shared "step" key with "10".
        mySharedPreferences.putStringAndCommit("step","10");

    }

    /**
     * Example: counter "2" becomes "3", "bedroom3" is appended at index 2, and
     * notifyItemInserted(2) refreshes only that row. When the counter starts at "0", the delete
     * icon is first switched to its usable image.
     */
    private void add() {
        String num = mBinding.ownerHouseRegisterSettingBedroomText.getText().toString();
        if ("0".equals(num)) {
            mBinding.ownerHouseRegisterSettingBedroomDel.setImageResource(R.drawable.house_del_useable);//increase 时lock off
        }
        Integer i = new Integer(num) + 1;
        mBinding.ownerHouseRegisterSettingBedroomText.setText(i.toString());

        data.add("bedroom" + new Integer(i).toString());
        mAdapter.setData(data);
        mAdapter.notifyItemInserted(i - 1);//刷新一个
    }

    /**
     * Example: counter "3" becomes "2", and the label at index 2 (the last one) is removed and
     * notified. From "1" the counter reaches "0" and the icon switches to its unusable image. At
     * "0", i is -1 and the method returns before touching the list, so the count never goes below
     * zero.
     */
    private void del() {
        String num = mBinding.ownerHouseRegisterSettingBedroomText.getText().toString();
        int i = new Integer(num) - 1;
        if (i == 0) {
            mBinding.ownerHouseRegisterSettingBedroomDel.setImageResource(R.drawable.house_del_unuse);//decrease 到0时变成lock in
            mBinding.ownerHouseRegisterSettingBedroomText.setText(new Integer(i).toString());
        } else if (i > 0) {
            mBinding.ownerHouseRegisterSettingBedroomText.setText(new Integer(i).toString());
        } else {
            return;
        }

        data.remove(i);
        mAdapter.setData(data);
        mAdapter.notifyItemRemoved(i);//删除一个单项的刷新
    }


    /**
     * The list starts with one entry, "bedroom1", so one bedroom row is shown before any add.
     */
    private void setAdapter() {
        data=new ArrayList<>();
        data.add("bedroom1");
        mAdapter=new OwnerHouseSettingAdapter(this);
        mAdapter.setData(data);
        mBinding.ownerHouseRegisterSettingRecycle.setLayoutManager(new GridLayoutManager(this, 1));//第二个参数为列数
        mBinding.ownerHouseRegisterSettingRecycle.setAdapter(mAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 9041:
                // Only result code 9043 is applied; the "index" extra is the adapter position of
                // the row to update and is parsed with new Integer.
                if (resultCode == 9043) {
                    String king = data.getStringExtra("king");
                    String queen = data.getStringExtra("queen");
                    String doubleBed = data.getStringExtra("double");
                    String position = data.getStringExtra("index");
                    View view = mBinding.ownerHouseRegisterSettingRecycle.getLayoutManager().findViewByPosition(new Integer(position));
                    // findViewByPosition returns null for a position that is not laid out, and
                    // then the result is dropped. Only the king, queen and double counts are
                    // written; single keeps its value.
                    if (view == null) {
                        break;
                    }
                    ((TextView) view.findViewById(R.id.owner_house_register_setting_item_king_text)).setText(king);
                    ((TextView) view.findViewById(R.id.owner_house_register_setting_item_queen_text)).setText(queen);
                    ((TextView) view.findViewById(R.id.owner_house_register_setting_item_double_text)).setText(doubleBed);
                }
            default:
                break;

        }
    }
}
