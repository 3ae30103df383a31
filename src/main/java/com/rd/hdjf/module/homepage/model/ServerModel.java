package com.rd.hdjf.module.homepage.model;

/**
 * The server list (ExtraService); nothing reads it yet.
 */
public class ServerModel {
}
