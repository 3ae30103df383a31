package com.rd.hdjf.module.account.model;

/**
 * The app-start report (ImeiService); nothing sends it yet.
 */
public class LoginingMo {
}
