/*
 * Models a place-prediction reply decoded from JSON with fastjson: a status text plus a list of
 * predictions. Each prediction carries a description, identifiers, a split main and secondary
 * text, term pieces, type tags and offset/length pairs. The @JSONField names tie each m-prefixed
 * private field to its snake_case JSON key, so changing a name string changes which key fills that
 * field. The nested classes are static, so they can be built without an outer instance. No value
 * is validated: a missing key leaves an object or list null and an int 0.
 */
package com.galrotia.carrental.bean.map;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class AutoCompleteResponse {

    /**
     * Status is kept as raw text and nothing here compares it, so callers must decide which values
     * count as usable before reading the predictions.
     */
    @JSONField(name = "status")
    private String mStatus;
    /**
     * Null when the key is absent, and possibly empty when present, so callers must handle both
     * cases before iterating.
     */
    @JSONField(name = "predictions")
    private List<PredictionsBean> mPredictions;

    public String getStatus() {
        return mStatus;
    }

    public void setStatus(String status) {
        this.mStatus = status;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding or removing items through it
     * changes this response.
     */
    public List<PredictionsBean> getPredictions() {
        return mPredictions;
    }

    public void setPredictions(List<PredictionsBean> predictions) {
        this.mPredictions = predictions;
    }

    /**
     * One prediction entry. Its nested objects and lists are filled only from the keys present in
     * that entry, so any of them may be null independently of the others.
     */
    public static class PredictionsBean {

        @JSONField(name = "description")
        private String mDescription;
        @JSONField(name = "id")
        private String mId;
        @JSONField(name = "place_id")
        private String mPlaceId;
        @JSONField(name = "reference")
        private String mReference;
        /**
         * Null if the entry has no structured_formatting key, so callers need a null check before
         * calling getMainText or getSecondaryText.
         */
        @JSONField(name = "structured_formatting")
        private StructuredFormattingBean mStructuredFormatting;
        /**
         * Each element is an int offset/length pair. Nothing here checks that a pair falls inside
         * the description text.
         */
        @JSONField(name = "matched_substrings")
        private List<MatchedSubstringsBean> mMatchedSubstrings;
        /**
         * Terms keep the order in which they appear in the JSON array.
         */
        @JSONField(name = "terms")
        private List<TermsBean> mTerms;
        /**
         * Type tags are plain strings with no fixed set, so matching them is up to the caller.
         */
        @JSONField(name = "types")
        private List<String> mTypes;

        public String getDescription() {
            return mDescription;
        }

        public void setDescription(String description) {
            this.mDescription = description;
        }

        public String getId() {
            return mId;
        }

        public void setId(String id) {
            this.mId = id;
        }

        public String getPlaceId() {
            return mPlaceId;
        }

        public void setPlaceId(String placeId) {
            this.mPlaceId = placeId;
        }

        public String getReference() {
            return mReference;
        }

        public void setReference(String reference) {
            this.mReference = reference;
        }

        public StructuredFormattingBean getStructuredFormatting() {
            return mStructuredFormatting;
        }

        public void setStructuredFormatting(StructuredFormattingBean structuredFormatting) {
            this.mStructuredFormatting = structuredFormatting;
        }

        public List<MatchedSubstringsBean> getMatchedSubstrings() {
            return mMatchedSubstrings;
        }

        public void setMatchedSubstrings(List<MatchedSubstringsBean> matchedSubstrings) {
            this.mMatchedSubstrings = matchedSubstrings;
        }

        public List<TermsBean> getTerms() {
            return mTerms;
        }

        public void setTerms(List<TermsBean> terms) {
            this.mTerms = terms;
        }

        public List<String> getTypes() {
            return mTypes;
        }

        public void setTypes(List<String> types) {
            this.mTypes = types;
        }

        /**
         * Splits the prediction into a main text and a secondary text, with its own span list for
         * the main text only.
         */
        public static class StructuredFormattingBean {

            @JSONField(name = "main_text")
            private String mMainText;
            @JSONField(name = "secondary_text")
            private String mSecondaryText;
            @JSONField(name = "main_text_matched_substrings")
            private List<MainTextMatchedSubstringsBean> mMainTextMatchedSubstrings;

            public String getMainText() {
                return mMainText;
            }

            public void setMainText(String mainText) {
                this.mMainText = mainText;
            }

            public String getSecondaryText() {
                return mSecondaryText;
            }

            public void setSecondaryText(String secondaryText) {
                this.mSecondaryText = secondaryText;
            }

            public List<MainTextMatchedSubstringsBean> getMainTextMatchedSubstrings() {
                return mMainTextMatchedSubstrings;
            }

            public void setMainTextMatchedSubstrings(List<MainTextMatchedSubstringsBean> mainTextMatchedSubstrings) {
                this.mMainTextMatchedSubstrings = mainTextMatchedSubstrings;
            }

            /**
             * Has the same shape as MatchedSubstringsBean but is a separate type, so a list of one
             * cannot be assigned to a field of the other without copying.
             */
            public static class MainTextMatchedSubstringsBean {

                /**
                 * An int field left unset by the JSON stays 0, so a missing pair looks exactly
                 * like one with offset 0 and length 0.
                 */
                @JSONField(name = "offset")
                private int mOffset;
                @JSONField(name = "length")
                private int mLength;

                public int getLength() {
                    return mLength;
                }

                public void setLength(int length) {
                    this.mLength = length;
                }

                public int getOffset() {
                    return mOffset;
                }

                public void setOffset(int offset) {
                    this.mOffset = offset;
                }
            }
        }

        /**
         * Offset/length pair for the description-level spans. Ints default to 0 when their keys
         * are absent, as in the main-text variant.
         */
        public static class MatchedSubstringsBean {

            @JSONField(name = "offset")
            private int mOffset;
            @JSONField(name = "length")
            private int mLength;

            public int getLength() {
                return mLength;
            }

            public void setLength(int length) {
                this.mLength = length;
            }

            public int getOffset() {
                return mOffset;
            }

            public void setOffset(int offset) {
                this.mOffset = offset;
            }
        }

        /**
         * Pairs a text piece with an int offset. A term lacking the offset key reads 0, the same
         * as a term at the very start.
         */
        public static class TermsBean {

            @JSONField(name = "offset")
            private int mOffset;
            @JSONField(name = "value")
            private String mValue;

            public int getOffset() {
                return mOffset;
            }

            public void setOffset(int offset) {
                this.mOffset = offset;
            }

            public String getValue() {
                return mValue;
            }

            public void setValue(String value) {
                this.mValue = value;
            }
        }
    }
}
