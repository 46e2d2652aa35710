CREATE TABLE IF NOT EXISTS sys_user (
	id INT AUTO_INCREMENT PRIMARY KEY,
	user_id VARCHAR(64) NOT NULL,
	user_name VARCHAR(64),
	password VARCHAR(64),
	dept_id INT
);

CREATE TABLE IF NOT EXISTS sys_dept (
	id INT AUTO_INCREMENT PRIMARY KEY,
	parent_id INT,
	dept_name VARCHAR(64),
	enabled BOOLEAN
);

CREATE TABLE IF NOT EXISTS sys_menu (
	menu_id INT AUTO_INCREMENT PRIMARY KEY,
	parent_id INT,
	menu_name VARCHAR(64),
	menu_url VARCHAR(255),
	enabled BOOLEAN
);

CREATE TABLE IF NOT EXISTS sys_role (
	role_id INT AUTO_INCREMENT PRIMARY KEY,
	role_name VARCHAR(64),
	role_desc VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS sys_role_menu (
	role_id INT NOT NULL,
	menu_id INT NOT NULL
);

CREATE TABLE IF NOT EXISTS sys_user_role (
	user_id INT NOT NULL,
	role_id INT NOT NULL
);

CREATE TABLE IF NOT EXISTS sys_enum_type (
	id INT AUTO_INCREMENT PRIMARY KEY,
	enum_type_code VARCHAR(64),
	enum_type_name VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS sys_enum_item (
	id INT AUTO_INCREMENT PRIMARY KEY,
	enum_type_id INT,
	enum_item_value VARCHAR(64),
	enum_item_name VARCHAR(64),
	remark VARCHAR(255),
	spare_a VARCHAR(255),
	spare_b VARCHAR(255),
	spare_c VARCHAR(255),
	spare_d VARCHAR(255),
	spare_e VARCHAR(255),
	spare_f VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS sys_sequence (
	id INT AUTO_INCREMENT PRIMARY KEY,
	seq_code VARCHAR(64) NOT NULL,
	seq_name VARCHAR(64),
	current_value INT NOT NULL DEFAULT 0,
	rest_type VARCHAR(1),
	create_user INT,
	create_time VARCHAR(20),
	last_update_user INT,
	last_update_time VARCHAR(20)
);

CREATE TABLE IF NOT EXISTS sys_seq_rule (
	id INT AUTO_INCREMENT PRIMARY KEY,
	seq_id INT NOT NULL,
	rule_type VARCHAR(1),
	rule_len INT,
	rule_value VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS sys_switch (
	id INT AUTO_INCREMENT PRIMARY KEY,
	switch_type VARCHAR(64) NOT NULL,
	switch_value VARCHAR(64),
	last_update_user INT,
	last_update_time VARCHAR(20)
);

CREATE TABLE IF NOT EXISTS sys_quartz_logs (
	id INT AUTO_INCREMENT PRIMARY KEY,
	quartz_group VARCHAR(64),
	quartz_task VARCHAR(64),
	start_time VARCHAR(20),
	end_time VARCHAR(20),
	success BOOLEAN,
	error_msg TEXT
);
