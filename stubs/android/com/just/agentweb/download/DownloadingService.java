// Stand-in for AgentWeb's DownloadingService (a running file download); the app only declares one.
package com.just.agentweb.download;

public interface DownloadingService {
}
