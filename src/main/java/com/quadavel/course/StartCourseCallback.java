/*
 * Ready callback used by startCourseWhenReady: once invoked, it opens CourseActivity1 for the
 * stored course with entrance 0, ignoring the Boolean it receives.
 */
package com.quadavel.course;

import android.content.Context;

import unnamed.Mapper;

final class StartCourseCallback implements Mapper {
   final Context context;
   final int courseId;

   @Override
   public Object invoke(Object value) {
      return this.onResult((Boolean) value);
   }

   public kotlin.Unit onResult(Boolean ready) {
      CourseActivity1.startCourse(this.context, this.courseId, 0);
      return null;
   }

     StartCourseCallback( Context context,  int courseId) {
      this.context = context;
      this.courseId = courseId;
   }
}
