package com.rd.hdjf.module.more.model;

/**
 * The user's invitation (ExtraService); nothing reads it yet.
 */
public class InviteMo {
}
