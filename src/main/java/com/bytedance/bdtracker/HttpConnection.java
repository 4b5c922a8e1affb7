package com.bytedance.bdtracker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.InputStream;
import java.net.ProtocolException;
import java.util.List;
import java.util.Map;

/** HTTP 连接接口 */
public interface HttpConnection {
	/** 设置请求方式 */
	boolean setRequestMethod(@NonNull String method) throws ProtocolException;

	/** 添加请求头 */
	void addHeader(String key, String value);

	/** 执行请求 */
	HttpResponse execute() throws IOException;

	/** 获取响应头 */
	Map<String, List<String>> getResponseHeaders();

	/** 断开连接 */
	void disconnect();

	/** HTTP 响应 */
	interface HttpResponse {
		/** 获取响应码 */
		int getResponseCode() throws IOException;

		/** 获取响应信息 */
		String getMessage();

		/** 获取响应头 */
		@Nullable
		Map<String, List<String>> getHeaders();

		/** 获取指定响应头的值 */
		@Nullable
		String getHeader(String name);

		/**
		 * 返回响应的输入流
		 * @throws IOException If InputStream cannot be acquired.
		 */
		InputStream openStream() throws IOException;
	}

	/** 根据地址打开连接 */
	interface ConnectionFactory {
		/**
		 * Returns a new connection for the given address. Failures surface as IOException.
		 */
		HttpConnection open(String url) throws IOException;
	}

}
