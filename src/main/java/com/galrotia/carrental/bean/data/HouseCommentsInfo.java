/*
 * Reads only the review summary of a house answer, through a nested type.
 */
package com.galrotia.carrental.bean.data;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * A house's reviews: their average and count (statistic).
 */
public class HouseCommentsInfo {
    /**
     * Null when the answer has no statistic object.
     */
    @JSONField(name = "statistic")
    private DataBean.StatisticBean mStatistic;

    public DataBean.StatisticBean getStatistic() {
        return mStatistic;
    }

    public void setStatistic(DataBean.StatisticBean mStatistic) {
        this.mStatistic = mStatistic;
    }

    /**
     * Declares no fields; it only encloses StatisticBean.
     */
    public static class DataBean {
        /**
         * An average of 4.5 over 2 reviews arrives as appraise 4.5 and tips 2; both read as 0 when
         * missing.
         */
        public static class StatisticBean {
            @JSONField(name = "appraise")
            private float mAppraise;
            @JSONField(name = "tips")
            private int mTips;

            public float getAppraise() {
                return mAppraise;
            }

            public void setAppraise(float mAppraise) {
                this.mAppraise = mAppraise;
            }

            public int getTips() {
                return mTips;
            }

            public void setTips(int mTips) {
                this.mTips = mTips;
            }
        }
    }
}
