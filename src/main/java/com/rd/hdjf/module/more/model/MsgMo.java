package com.rd.hdjf.module.more.model;

/**
 * One message to the user (ExtraService); nothing reads it yet.
 */
public class MsgMo {
}
