/*
 * Holds a shared car's detail answer in fields named exactly like its keys, since no key
 * annotations are given; renaming a field stops it from binding.
 */
package com.galrotia.carrental.bean.data.car_share_detail;

import java.util.List;

/**
 * A shared car with its rules, comments, owner and photos.
 */
public class CarShareDetailModel {

    private CarEntity car;
    private String car_rule;
    /**
     * The CommentEntity rows that ShareCommentAdapter can show; null when comment is missing.
     */
    private List<CommentEntity> comment;
    /**
     * Kept apart from the list; nothing here ties it to the list's size.
     */
    private int comment_num;
    private UserEntity user;
    /**
     * Picture addresses as text, in answer order.
     */
    private List<String> banner;

    public CarEntity getCar() {
        return car;
    }

    public void setCar(CarEntity car) {
        this.car = car;
    }

    public String getCar_rule() {
        return car_rule;
    }

    public void setCar_rule(String car_rule) {
        this.car_rule = car_rule;
    }

    public List<CommentEntity> getComment() {
        return comment;
    }

    public void setComment(List<CommentEntity> comment) {
        this.comment = comment;
    }

    public int getComment_num() {
        return comment_num;
    }

    public void setComment_num(int comment_num) {
        this.comment_num = comment_num;
    }

    public UserEntity getUser() {
        return user;
    }

    public void setUser(UserEntity user) {
        this.user = user;
    }

    public List<String> getBanner() {
        return banner;
    }

    public void setBanner(List<String> banner) {
        this.banner = banner;
    }
}
