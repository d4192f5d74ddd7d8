/*
 * Loads the detail of one shared car from the web API and passes the result to the view through
 * the ICarShareDetail callbacks. getCarDetail calls onRequestStart before the request and
 * onRequestEnd as soon as a response arrives. When a result object exists, the view then receives
 * the car and its rule, the comments with their count, the user and the banner list, in that
 * order. An unsuccessful response is also reported through onNetFailed, after any data that came
 * with it.
 */
package com.galrotia.carrental.view.activity.car.presenter;

import com.galrotia.carrental.bean.data.car_share_detail.CarEntity;
import com.galrotia.carrental.bean.data.car_share_detail.CarShareDetailModel;
import com.galrotia.carrental.bean.data.car_share_detail.CommentEntity;
import com.galrotia.carrental.bean.data.car_share_detail.UserEntity;
import com.galrotia.carrental.bean.web.BaseResponse;
import com.galrotia.carrental.model.base.Web.cloud.WebServerApi;
import com.galrotia.carrental.model.base.Web.response.ResponseListener;
import com.galrotia.carrental.view.base.BasePresenter;
import com.galrotia.carrental.view.base.IBase;

import java.util.List;

public class CarShareDetailPresenter extends BasePresenter<CarShareDetailPresenter.ICarShareDetail> {

    public CarShareDetailPresenter(ICarShareDetail iBean) {
        super(iBean);
    }

    public void getCarDetail(String carId) {
        iBean.onRequestStart();
        WebServerApi.getInstance().getShareCarDetail(carId, new ResponseListener<CarShareDetailModel>() {
            @Override
            public void onResponse(BaseResponse response, CarShareDetailModel result) {
                iBean.onRequestEnd();
                // A null response stops handling here, after onRequestEnd, so no data callback or
                // failure callback follows.
                if (response == null) {
                    return;
                }
                if (iBean != null && result != null) {
                    iBean.notifyCar(result.getCar(), result.getCar_rule());
                    iBean.notifyComment(result.getComment(), result.getComment_num());
                    iBean.notifyUser(result.getUser());
                    iBean.notifyBanner(result.getBanner());
                }
                if (!response.isSuccess()) {
                    iBean.onNetFailed(response);
                }
            }
        });
    }

    /**
     * Callbacks the hosting view implements; the start, end and failure hooks used above come from
     * IBase.
     */
    public interface ICarShareDetail extends IBase {
        void notifyCar(CarEntity car, String rule);

        void notifyComment(List<CommentEntity> list, int num);

        void notifyUser(UserEntity user);

        void notifyBanner(List<String> list);
    }
}
