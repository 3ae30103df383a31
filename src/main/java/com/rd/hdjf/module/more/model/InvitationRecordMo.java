package com.rd.hdjf.module.more.model;

/**
 * One invited friend (ExtraService); nothing reads it yet.
 */
public class InvitationRecordMo {
}
