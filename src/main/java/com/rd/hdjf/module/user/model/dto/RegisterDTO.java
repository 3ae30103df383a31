/*
 * Observable registration payload that UserService.doRegister sends as its request body. The
 * constructor fills phone, pwd, code and the two ack values without notifying observers. Username
 * and inviter start null and are set only through their setters. Those setters, like the phone,
 * pwd and code setters, call notifyPropertyChanged so bound views refresh.
 */
package com.rd.hdjf.module.user.model.dto;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class RegisterDTO extends BaseObservable {

    private String phone;
    private String pwd;
    private String code;
    private String inviter;
    private String username;
    private String ackToken;
    private String ackAppkey;

    /**
     * Only the ackToken and ackAppkey setters skip notifyPropertyChanged, so changes to those two
     * values are not pushed to bound views.
     */
    @Bindable
    public void setAckToken(String ackToken) {
        this.ackToken = ackToken;
    }

    public String getAckToken() {
        return ackToken;
    }

    @Bindable
    public String getAckAppkey() {
        return ackAppkey;
    }

    public void setAckAppkey(String ackAppkey) {
        this.ackAppkey = ackAppkey;
    }

    public RegisterDTO(String phone, String pwd, String code, String ackToken, String ackAppkey) {
        this.phone = phone;
        this.pwd = pwd;
        this.code = code;
        this.ackToken = ackToken;
        this.ackAppkey = ackAppkey;
    }

    @Bindable
    public String getUsername() {
        return username;
    }

    // property ids below are the generated binding ids
    public void setUsername(String username) {
        this.username = username;
        notifyPropertyChanged(33);
    }

    @Bindable
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(25);
    }

    @Bindable
    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
        notifyPropertyChanged(27);
    }

    @Bindable
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
        notifyPropertyChanged(8);
    }

    @Bindable
    public String getInviter() {
        return inviter;
    }

    public void setInviter(String inviter) {
        this.inviter = inviter;
        notifyPropertyChanged(14);
    }
}
