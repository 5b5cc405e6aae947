package com.talvalia.framework.net;

import com.talvalia.framework.device.AppInfo;
import com.talvalia.framework.io.IoUtils;
import com.talvalia.framework.log.LogFacade;

import org.apache.commons.io.IOUtils;

import java.io.InputStream;
import java.net.HttpURLConnection;

/**
 * HTTP 下载请求
 * <p>
 * GETs the url from coord on (RANGE resume) and hands each chunk to the data listener. A transfer
 * that was not cancelled ends with onComplete and then onStop, so the owner takes it as completed
 * before onStop closes what onPrepare opened; a cancelled one ends with onCancel and then onStop.
 */
public class HttpRequest extends AbstractDownloadTask {
	public static final int ERROR_NONE = 0;		// 下载完成
	public static final int ERROR_IO = -1;		// 连接或读取失败
	public static final int ERROR_ABORTED = -2;	// 数据监听中止了传输
	
	private String url = null;
	private volatile boolean cancelled = false;
	
	@Override
	public String getUrl() {
		return url;
	}
	
	/**
	 * Returns 0 when the whole resource was received, the HTTP status when the server answered
	 * neither 200 nor 206, or one of the negative error codes.
	 */
	@Override
	public int download(String url, long coord, long mimeFlag, int buffSize) {
		this.url = url;
		cancelled = false;
		if (requestOptions != null) {
			requestOptions.onStart(this);
		}
		int errorCode = transfer(coord, buffSize);
		if (requestOptions != null) {
			requestOptions.onFinish(this);
		}
		
		if (cancelled) {
			dataListener.onCancel(this);
		} else {
			progressListener.onComplete(this, errorCode, 0);
		}
		dataListener.onStop(this);
		return errorCode;
	}
	
	private int transfer(long coord, int buffSize) {
		HttpURLConnection conn = null;
		InputStream in = null;
		try {
			conn = HttpUtil.openConnection(url, coord, AppInfo.getNetworkState().getProxyAddress());
			if (conn == null) {
				return ERROR_IO;
			}
			int code = conn.getResponseCode();
			if (code != HttpURLConnection.HTTP_OK && code != HttpURLConnection.HTTP_PARTIAL) {
				LogFacade.warn("HttpRequest", code + " " + url);
				return code;
			}
			in = conn.getInputStream();
			// The listener is told the full length (-1 when the server does not say it).
			int length = conn.getContentLength();
			if (code == HttpURLConnection.HTTP_OK) {
				// The server ignored RANGE and sends the whole body: the part already saved is skipped.
				IOUtils.skipFully(in, coord);
			} else if (length >= 0) {
				length += (int) coord;
			}
			if (!dataListener.onPrepare(this, conn.getContentEncoding(), (int) coord, length)) {
				return ERROR_ABORTED;
			}
			
			byte[] buffer = new byte[buffSize];
			int count;
			while (!cancelled && (count = in.read(buffer)) != -1) {
				if (!dataListener.onData(this, buffer, 0, count)) {
					return ERROR_ABORTED;
				}
			}
			return ERROR_NONE;
		} catch (Exception e) {
			LogFacade.logException(e);
			return ERROR_IO;
		} finally {
			IoUtils.closeQuietly(in);
			if (conn != null) {
				conn.disconnect();
			}
		}
	}
	
	@Override
	public void cancel() {
		// Checked between chunks; after the transfer has ended it changes nothing.
		cancelled = true;
	}
}
