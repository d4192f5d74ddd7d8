/*
 * Wraps one answer that holds both the review summary and the review list, each bound by its key.
 */
package com.galrotia.carrental.bean.data;

import com.alibaba.fastjson.annotation.JSONField;
import java.util.List;

/**
 * A car's reviews with their average.
 */
public class CarCommentInfo {
    /**
     * Null when the answer has no statistic object.
     */
    @JSONField(name = "statistic")
    private StatisticBean mStatistic;
    /**
     * Null rather than empty when the key is missing.
     */
    @JSONField(name = "comments")
    private List<CarComment> mComments;

    public StatisticBean getStatistic() {
        return mStatistic;
    }

    public void setStatistic(StatisticBean mStatistic) {
        this.mStatistic = mStatistic;
    }

    public List<CarComment> getComments() {
        return mComments;
    }

    public void setComments(List<CarComment> mComments) {
        this.mComments = mComments;
    }

    /**
     * Holds the average as a float and tips as an int, for example appraise 4.5 and tips 2.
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
