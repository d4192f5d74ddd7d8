/*
 * Stand-in for the Baidu search SDK's SearchResult (com.baidu.mapapi.search.core), which is not
 * served: the outcome of a search, NO_ERROR or why it failed.
 */
package com.baidu.mapapi.search.core;

public class SearchResult {

    /**
     * Only three error codes are kept, unlike the real SDK, whose enum has many more.
     */
    public enum ERRORNO {
        NO_ERROR,
        RESULT_NOT_FOUND,
        NETWORK_ERROR
    }

    public ERRORNO error = ERRORNO.NO_ERROR;
}
