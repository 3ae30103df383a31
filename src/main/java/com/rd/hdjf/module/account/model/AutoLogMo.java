package com.rd.hdjf.module.account.model;

/**
 * One auto-tender record (LogService); nothing reads it yet.
 */
public class AutoLogMo {
}
