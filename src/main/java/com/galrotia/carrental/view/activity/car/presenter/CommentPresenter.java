/*
 * Posts a new comment and fetches pages of comments through the web API, handing each outcome to
 * the IComment view. Both calls are asynchronous. Whenever iBean is set, the success callback runs
 * for every response, even an unsuccessful one, and onNetFailed follows it when the response is
 * not successful. The view must therefore check the response or the list itself.
 */
package com.galrotia.carrental.view.activity.car.presenter;

import com.galrotia.carrental.bean.data.car_share_detail.CommentEntity;
import com.galrotia.carrental.bean.data.car_share_detail.CommitCommentModel;
import com.galrotia.carrental.bean.web.BaseResponse;
import com.galrotia.carrental.model.base.Web.cloud.WebServerApi;
import com.galrotia.carrental.model.base.Web.response.ResponseListener;
import com.galrotia.carrental.view.base.BasePresenter;
import com.galrotia.carrental.view.base.IBase;

import java.util.List;

public class CommentPresenter extends BasePresenter<CommentPresenter.IComment> {
    public CommentPresenter(IComment iBean) {
        super(iBean);
    }

    public void sendComment(String id, String msg, String createTime) {
        WebServerApi.getInstance().commitCommentInBackground(id, msg, createTime, new ResponseListener<CommitCommentModel>() {
            @Override
            public void onResponse(BaseResponse response, CommitCommentModel result) {
                if (iBean != null) {
                    // Runs before the success check, so the view receives the response whether or
                    // not the commit succeeded.
                    iBean.commitCommentSuccess(response);
                    if (!response.isSuccess()) {
                        iBean.onNetFailed(response);
                    }
                }
            }
        });
    }

    public void getComment(String id, int page, int limit) {
        WebServerApi.getInstance().shareCarCommentListInBackground(id, page, limit, new ResponseListener<List<CommentEntity>>() {
            @Override
            public void onResponse(BaseResponse response, List<CommentEntity> list) {
                if (iBean != null) {
                    // The page argument is handed back unchanged, so the view can match the list
                    // to the request that produced it.
                    iBean.getCommentSuccess(list, page);
                    if (!response.isSuccess()) {
                        iBean.onNetFailed(response);
                    }
                }
            }
        });
    }


    /**
     * Callbacks the view implements for both requests; onNetFailed comes from IBase.
     */
    public interface IComment extends IBase {
        void commitCommentSuccess(BaseResponse response);
        void getCommentSuccess(List<CommentEntity> list, int page);
    }
}
