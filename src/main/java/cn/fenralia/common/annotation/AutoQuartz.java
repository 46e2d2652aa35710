/*
 * Carried at runtime and inherited by subclasses, this annotation puts a job group, a task name,
 * the method to call and a cron expression on a class.
 */
package cn.fenralia.common.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.TYPE)
@Inherited
@Retention(RetentionPolicy.RUNTIME)
public @interface AutoQuartz {

    String group() default "";

    String task() default "";

    /**
     * Defaults to execute, which is the no-argument method that each annotated class in the quartz
     * package defines.
     */
    String method() default "execute";

    String cron() default "";

}
