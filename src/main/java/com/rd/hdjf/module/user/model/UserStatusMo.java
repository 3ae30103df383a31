/*
 * Model class with no fields or methods, so it holds no data.
 */
package com.rd.hdjf.module.user.model;

public class UserStatusMo {
}
