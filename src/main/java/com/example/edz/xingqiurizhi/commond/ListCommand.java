/*
 * Same two-step contract as Command, but carries a list of strings.
 */
package com.example.edz.xingqiurizhi.commond;

import java.util.List;

/**
 * 列表结果命令: 任务在主线程先setResult(结果列表)，再execute()交给页面
 */
public interface ListCommand {
    void setResult(List<String> result);

    void execute();
}
