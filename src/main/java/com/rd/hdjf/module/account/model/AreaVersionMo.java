package com.rd.hdjf.module.account.model;

/**
 * The area list's version (ExtraService); nothing reads it yet.
 */
public class AreaVersionMo {
}
