// Stand-in for Espressif EspTouch (com.esp_touch): a provisioning run.
package com.esp_touch;

import java.util.List;

public interface IEsptouchTask {
    void setEsptouchListener(IEsptouchListener listener);

    void interrupt();

    List<IEsptouchResult> executeForResults(int expectTaskResultCount);
}
