package com.rd.hdjf.payment;

/**
 * 验证处理接口
 * 
 */
public interface ToPaymentHandler {
	/**
	 * 验证处理方法
	 * 
	 * @param type
	 *            参数类型
	 */
	void check(int type, String authorizeType);
}
