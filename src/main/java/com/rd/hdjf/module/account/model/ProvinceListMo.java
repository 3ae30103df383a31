package com.rd.hdjf.module.account.model;

/**
 * The province and city list (ExtraService); nothing reads it yet.
 */
public class ProvinceListMo {
}
