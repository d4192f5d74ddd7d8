/*
 * Shows three image strings from the launching intent (insurance front, insurance back and credit
 * card) as swipeable pages of a ViewPager, opening on the page the intent asks for. initView must
 * run before initData, since it finds mPager and fills pagerView, which the adapter and the page
 * selection read. Tapping any page, or calling backClick, closes the activity.
 */
package com.galrotia.carrental.view.activity.car;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galrotia.carrental.R;
import com.galrotia.carrental.utils.BindingUtil;

import java.util.ArrayList;

public class ShowPhotoActivity extends AppCompatActivity {
    private ViewPager mPager;
    private ArrayList<String> pagerView;
    private String insuranceIamgeFront;
    private String insuranceIamgeBack;
    private String creditCardImage;
    /**
     * Page number from the intent, counted from 1 (1, 2 or 3); any other value, including the
     * default 0, leaves the pager on its first page.
     */
    private int page;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
    }

    private void initView() {
        setContentView(R.layout.activity_show_photo);
        mPager = (ViewPager) findViewById(R.id.pager);
        Intent intent = getIntent();
        insuranceIamgeFront = intent.getStringExtra("insuranceIamgeFront");
        insuranceIamgeBack = intent.getStringExtra("insuranceIamgeBack");
        creditCardImage = intent.getStringExtra("creditCardImage");
        page = intent.getIntExtra("page", 0);
        // The add order fixes page positions: 0 is the front, 1 the back and 2 the credit card. A
        // missing extra still adds a null entry, so the list always holds three items.
        pagerView = new ArrayList<>();
        pagerView.add(insuranceIamgeFront);
        pagerView.add(insuranceIamgeBack);
        pagerView.add(creditCardImage);
    }

    private void initData() {
        //2.设置ViewPager的一些属性, 比如: 适配器...
        DisplayMetrics metric = getResources().getDisplayMetrics();
        // Converts 15 dp to pixels for the gap between pages; for example, a density of 2.0 gives
        // a 30 px margin.
        int width = (int) (15 * metric.density);
        mPager.setPageMargin(width);
        mPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pagerView.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView view = new ImageView(ShowPhotoActivity.this);
                BindingUtil.loadRoundImage(view, pagerView.get(position));
                view.setScaleType(ImageView.ScaleType.FIT_XY);//fitXY
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                container.addView(view);
                return view;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }


        });
        // Maps the 1-based page extra to the 0-based pager position, so page 2 opens on the
        // insurance back image.
        if (page == 1) {
            mPager.setCurrentItem(0);
        }
        if (page == 2) {
            mPager.setCurrentItem(1);
        }
        if (page == 3) {
            mPager.setCurrentItem(2);
        }
    }

    public void backClick(View view) {
        finish();
    }

}
