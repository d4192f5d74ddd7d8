package com.galrotia.carrental.bean.data;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * A house's reviews.
 */
public class HouseCommentsInfo {

    public static class DataBean {
        @JSONField(name = "statistic")
        private StatisticBean mStatistic;

        public StatisticBean getStatistic() {
            return mStatistic;
        }

        public void setStatistic(StatisticBean mStatistic) {
            this.mStatistic = mStatistic;
        }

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
