package unnamed;

import com.calleto.android.DebugLog;

final class VipCourseCreateTask implements Runnable {
  final VipCourseManager manager;
  final Mapper callback;
  final PlanValues course;

  VipCourseCreateTask(VipCourseManager manager, Mapper callback, PlanValues course) {
    this.manager = manager;
    this.callback = callback;
    this.course = course;
  }
  
  @Override
  public final void run() {
    if (VipCourseManager.getVipCourse(this.manager) == null) {
      VipCourseManager.setVipCourse(this.manager, VipCourseManager.createVipCourse(this.manager));
      if (VipCourseManager.getVipCourse(this.manager) == null) {
        if (DebugLog.isEnabled())
          DebugLog.logError("VipCourseDataMgr", "createVipCourse: create vip course failed");
        this.callback.invoke(false);
        return;
      } 
    } 
    VipCourseManager.loadCourse(this.manager, this.course, this.callback);
  }
}
