/*
 * Opens an HttpURLConnection to a URL, optionally through an HTTP proxy and from a byte offset,
 * and retries when setup throws. The timeouts and retry count are static and shared by every
 * caller.
 */
package com.talvalia.framework.net;

import com.talvalia.framework.log.LogFacade;

import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;

/**
 * HTTP 服务
 */
public class HttpUtil {
	public static int maxRetries = 2;			// 最大尝试次数
	public static int connectTimeout = 8000;	// 连接超时，单位: 毫秒
	public static int readTimeout = 30000;		// 读取超时，单位: 毫秒
	
	public static HttpURLConnection openConnection(String url, long pos, InetSocketAddress proxy) {
		if (url == null) {
			throw new NullPointerException("parameter url is null!");
		}
		
		HttpURLConnection conn = null;
		// The loop stops at the first connection set up without an exception; with maxRetries at
		// 2, a URL that fails twice yields null.
		for (int i = 0; i < maxRetries && conn == null; ++i) {
			try {
				URL address = new URL(url);
				
				if (proxy == null) {
					conn = (HttpURLConnection) address.openConnection();
				} else {
					LogFacade.debug("HttpUtil", "proxy: " + proxy);
					conn = (HttpURLConnection) address.openConnection(new Proxy(Proxy.Type.HTTP, proxy));
					conn.setDoInput(true);
				}
				
				// 设置续传起点
				if (pos > 0) {
					// Asks the server to resume from byte pos; a pos of 0 or below fetches the
					// whole resource.
					conn.setRequestProperty("RANGE", "bytes=" + pos + "-");
				}
				
				conn.setConnectTimeout(connectTimeout);
				conn.setReadTimeout(readTimeout);
				
			} catch (Exception e) {
				LogFacade.logException(e);
				// Drops a half-configured connection so the loop condition allows another try.
				conn = null;
			}
			
		}
		
		return conn;
	}
}
