/*
 * Result callbacks for a reports request: loaded reports on success, or a message on failure.
 */
package com.lanrarel.lanrarel.presentation.ui.Listeners;

import com.lanrarel.lanrarel.presentation.ui.models.ReportsModelResult;

public interface ReportPresenterListener {
    void onReportsLoaded(ReportsModelResult reports);
    void onReportFailed(String msg);
}
