/*
 * Starts the Spring Boot application and registers every MyBatis mapper interface in the common
 * and system dao packages as a bean.
 */
package cn.fenralia;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
@MapperScan({"cn.fenralia.common.dao", "cn.fenralia.system.dao"})
public class Application {

	public static void main(String[] args) {
		SpringApplication.run(Application.class, args);
	}
}
