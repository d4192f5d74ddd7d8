/*
 * Holds a password retrieval form's username, password and verification code as observable binding
 * state. The username and password setters store the value and then notify observers, each under
 * its own numeric binding id. The verification code setter only stores the value.
 */
package com.galrotia.carrental.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class RetrievePasswordViewModel extends BaseObservable {

    private String mUsername;
    private String mPassword;
    private String mVerificationCode;

    @Bindable
    public String getUsername() {
        return mUsername;
    }

    public void setUsername(String username) {
        this.mUsername = username;
        notifyPropertyChanged(12);
    }

    @Bindable
    public String getPassword() {
        return mPassword;
    }

    public void setPassword(String password) {
        this.mPassword = password;
        notifyPropertyChanged(8);
    }

    @Bindable
    public String getVerificationCode() {
        return mVerificationCode;
    }

    public void setVerificationCode(String verificationCode) {
        this.mVerificationCode = verificationCode;
    }
}
