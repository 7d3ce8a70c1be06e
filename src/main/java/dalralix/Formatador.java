/*
 * Builds the source of a PHP Model or Controller class for one database table from three answers
 * typed at the console: the table name, an m or c flag, and a space-separated list of field names.
 * main reads the answers and normalizes the field list with refactor. It then lowercases the name
 * and flag and hands them to formatModel or formatController, each of which assembles the PHP text
 * in a StringBuilder. writer then saves that text as <name>.php. The two generated files fit
 * together through the field order: the first field acts as the record key, and both files use the
 * typed order for the SetValues parameters.
 */
package dalralix;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Scanner;

/**
 *
 * Programa feito para formatar os padroes para
 * classes PHP baseado nos campos da tabela
 *
 **/

public class Formatador {

    /******************** Inicio do Algoritmo ***********************************
     *
     *    Para rodar esse programa eh preciso informar 3 dados no terminal:
     *    1: o nome da tabela a ser trabalhada;
     *    2: m ou c; indicando se eh para gerar um Model ou um Controller;
     *    3: n campos separados por espaco;
     *
     * Apos rodar esse algoritmo um arquivo tera sido gerado
     * de acordo com os padroes das classes.
     *
     */
    public static void main(String[] args) throws IOException {
        //definir e capturar a forma de leitura dos dados no terminal

        Scanner scanner = new Scanner(System.in);
        
        //Nome da tabela
        System.out.print("Nome da tabela: ");
        // nextLine returns the whole line without trimming, so a name of only spaces passes the
        // isEmpty check below and is used as typed.
        String nameTable = scanner.nextLine();
        
        //Tipo do arquivo (Model ou Controller)
        System.out.print("Digite [m] para Model ou [c] para Controller: ");
        // Only the exact text m or c, in either case, is accepted later; anything else, including
        // an empty line, ends in error().
        String typeFlag = scanner.nextLine();
        
        //Campos da tabela
        System.out.print("Digite os campos separados por espaco: ");
        String all_fields = scanner.nextLine();        
        
        // Closing the Scanner also closes System.in, so this comes only after all three answers
        // have been read.
        scanner.close();
        
        //tratando o array de campos
        String[] allFields = refactor(all_fields);
                              
        // Both guards are required downstream: the format methods take substring(0, 1) of the name
        // and index fields[0], which would throw on an empty name or empty field list.
        if(allFields.length > 0 && !nameTable.isEmpty()){
            String name = nameTable.toLowerCase();
            // Lowercasing lets M and C work too, so M, m, C and c are the four accepted answers.
            String type = typeFlag.toLowerCase();
            if(type.equals("m")){
                String formated = formatModel(name,allFields);
                // The file name uses the lowercased table name, while the class name inside the
                // file is recapitalized by the format method, e.g. produto.php holding class
                // Produto.
                writer(name,formated);
            }
            else if(type.equals("c")){
                //formatando o trecho do codigo
                String formated = formatController(name,allFields);
                writer(name,formated);
            }
            else{
                // Reached when the flag is neither m nor c after lowercasing; no file is written.
                error();
            }
        }
        else{
            // Reached when the name is empty or no fields survived refactor; no file is written.
            error();
        }        
        
    }//end main
 
    /**Metodo para tratar o campo de entrada do usuario
     *
     */ 
    private static String[] refactor(String all_fields){
        // Splitting on a single whitespace character leaves empty tokens between repeated blanks,
        // e.g. "id  nome" splits into [id, "", nome]; trim first removes leading and trailing
        // blanks.
        String[] aux = all_fields.trim().split("\\s");
        ArrayList<String> array = new ArrayList<String>();
        
        for(String auxiliar : aux){
            // Drops those empty tokens, so [id, "", nome] becomes [id, nome]; an empty or blank
            // line yields a zero-length result, which main treats as an error.
            if(!auxiliar.isEmpty()){
                array.add(auxiliar);
            }
        }
        
        // Copies the list into a plain array sized to the kept tokens, because the format methods
        // take String varargs.
        String[] retorno = new String[array.size()];        
        for(int i=0; i < array.size(); i++){
            retorno[i] = array.get(i);
        }        
        return retorno;        
    }
    
    /** Metodo para extrair apenas os campos do array de parametros
     *
     */
    private static String[] extractFields(String[] args){
        // Skips the first two entries, matching the order table name, flag, fields from the class
        // header; args must have at least two elements or the array size is negative and Java
        // throws NegativeArraySizeException.
        String[] fields = new String[args.length-2];
        for(int i=0; i<(args.length-2); i++){
            fields[i] = args[i+2]; 
        }
        return fields;
    }
    
    /** Metodo para mostrar uma mensagem de erro
     *
     */
    private static void error(){
        System.out.println("Erro!");
    }
    
    /** Metodo reader precisa ser melhorado
     *
     * @throws IOException
     */
    private static void reader() throws IOException{
            // Reads a PHP template from a fixed absolute path; it fails with an IOException if the
            // file is absent.
            File file = new File("/home/usuario/Documents/"
                    + "Projetos/Treinamento PHP/Training02/treinamento1.0.0/engine/controllers/emptycontroller.php");
                    
            BufferedReader reader = new BufferedReader(new InputStreamReader(new
                    FileInputStream(file)));
            
            String line;
            
            while((line = reader.readLine()) != null){
                // Prints each template line as a Java retorno.append statement, e.g. a line <?php
                // becomes retorno.append("<?php\n"); so the output can be pasted into a format
                // method.
                System.out.println("retorno.append(\"" + line + "\\n" + "\");");
            }          
    }
    
    /** Metodo para gerar um arquivo no pc do usuario
     *
     */    
    private static void writer(String name, String content) throws IOException{
            // The path is relative, so the file lands in the working directory, and
            // FileOutputStream replaces any existing file of that name.
            File file = new File(name + ".php"); 
            // No charset is given to OutputStreamWriter, so the platform default encoding is used.
            BufferedWriter writer = new BufferedWriter(new 
            OutputStreamWriter(new FileOutputStream(file)));                       
                  
            writer.write(content);
            // Flush before close pushes the buffered text to the stream; close also releases the
            // file handle.
            writer.flush();
            writer.close();
    }

        
    /** Metodo principal para formatedar um padrao de Controller
     * 
     */
    public static String formatController(String nameTable, String... fields){
        // Capitalizes only the first character, e.g. produto becomes Produto; the name must be
        // non-empty or substring throws.
        String className = nameTable.substring(0, 1).toUpperCase() + nameTable.substring(1,nameTable.length());
      
        StringBuilder retorno = new StringBuilder();     
        retorno.append("<?php\n");
        retorno.append("\n");           
        retorno.append("\trequire_once \"../config.php\";\n");
        retorno.append("\t\n");
        retorno.append("\n");        
        retorno.append("\t//parte1\n");
        retorno.append("\t\n");
        // Each field becomes a PHP variable read from the POST key of the same name, e.g. nome
        // gives $nome = $_POST['nome'];.
        for (String field : fields){
            retorno.append("\t$" + field + " = $_POST['"+ field + "'];\n");
        }                
        retorno.append("\t\n");
        retorno.append("\t\n");
        retorno.append("\t//parte2\n");
        retorno.append("\t$action = $_POST['action'];\n");
        retorno.append("\t\n");
        retorno.append("\t//parte3\n");
        // The controller instantiates the class by the same capitalized name that formatModel
        // declares, so both must be generated from the same table name.
        retorno.append("\t$Item = new " + className + "();\n");
        retorno.append("\t$Item->SetValues(");
        // Joins the variables with ", " by adding the separator after every item but the last,
        // e.g. id nome preco gives $id, $nome, $preco; this order must match the SetValues
        // signature in the model.
        for(int i=0; i < fields.length; i++){ 
            if(i < fields.length - 1){
                retorno.append("$" + fields[i] + ", ");
            }
            else{
                retorno.append("$" + fields[i]);  
            }
        }        
        retorno.append("); \n");
        retorno.append("\t\n");
        retorno.append("\t\n");
        retorno.append("\t\t\n");
        retorno.append("\t//parte4\n");
        // The generated switch dispatches on the POSTed action value and handles create, update
        // and delete; each case echoes "true" when the model call returned NULL and "false"
        // otherwise.
        retorno.append("\tswitch($action) {\n");
        retorno.append("\t\tcase 'create':\n");       
        retorno.append("\t\t\t\n");
        retorno.append("\t\t\t\n");
        retorno.append("\t\t\t$res = $Item->Create();\n");
        retorno.append("\t\t\tif ($res === NULL) {\n");
        retorno.append("\t\t\t\t$res = \"true\";\n");
        retorno.append("\t\t\t}\n");
        retorno.append("\t\t\telse {\n");
        retorno.append("\t\t\t\t$res = \"false\";\t\n");
        retorno.append("\t\t\t}\t\t\t\n");
        retorno.append("\n");
        retorno.append("\t\t\techo $res;\n");
        retorno.append("\t\t\t\n");
        retorno.append("\t\t\n");        
        retorno.append("\t\tbreak;\t\n");
        retorno.append("\t\t\n");        
        retorno.append("\t\tcase 'update':\n");
        retorno.append("\t\t\n");        
        retorno.append("\t\t\t\n");
        retorno.append("\t\t\t\n");
        retorno.append("\t\t\t$res = $Item->Update();\n");
        retorno.append("\t\t\t\n");
        retorno.append("\t\t\tif ($res === NULL) {\n");
        retorno.append("\t\t\t\t$res= 'true';\t\n");
        retorno.append("\t\t\t}\n");
        retorno.append("\t\t\telse {\n");
        retorno.append("\t\t\t\t$res = 'false';\t\n");
        retorno.append("\t\t\t}\n");
        retorno.append("\t\t\techo $res;\n");
        retorno.append("\t\t\t\n");
        retorno.append("\t\t\n");        
        retorno.append("\t\tbreak;\t\n");
        retorno.append("\t\t\n");        
        retorno.append("\t\tcase 'delete':\n");
        retorno.append("\t\t\n");        
        retorno.append("\t\t\t\n");
        retorno.append("\t\t\t\n");
        retorno.append("\t\t\t$res = $Item->Delete();\n");
        retorno.append("\t\t\tif ($res === NULL) {\n");
        retorno.append("\t\t\t\t$res= 'true';\t\n");
        retorno.append("\t\t\t}\n");
        retorno.append("\t\t\telse {\n");
        retorno.append("\t\t\t\t$res = 'false';\t\n");
        retorno.append("\t\t\t}\n");
        retorno.append("\t\t\techo $res;\n");
        retorno.append("\t\t\t\n");
        retorno.append("\t\t\n");        
        retorno.append("\t\tbreak;\t\n");
        retorno.append("\t\t\n");
        retorno.append("\t\t\n");
        retorno.append("\t\t\n");
        retorno.append("\t}\n");        
        retorno.append("?>\n");
        return retorno.toString();
    }//end formatController()

    
    
    /** Metodo principal para formatedar um padrao de Modelo
     * 
     */
    public static String formatModel(String nameTable, String... fields){
        // Same capitalization rule as in formatController, so a model and controller made from one
        // table name refer to the same class.
        String className = nameTable.substring(0, 1).toUpperCase() + nameTable.substring(1,nameTable.length());
      
        StringBuilder retorno = new StringBuilder();     
        retorno.append("<?php\n");
        retorno.append("\t//Declaracao da classe\n");
        retorno.append("\t//Nome da classe devera ser o nome da tabela respectiva no banco de dados\n");
        // The PHP class is named after the table, while nameTable itself, still lowercase, is used
        // for the SQL table names below.
        retorno.append("\tclass " + className + " {\n");
        retorno.append("\t\t\n");
        retorno.append("\t\t//Variaveis da classe\n");
        retorno.append("\t\t//Nome das variaveis devem ser de acordo com as colunas da tabela respectiva no bd\n");
        // Declares one private PHP property per field, in the typed order.
        for (String field : fields){
            retorno.append("\t\tprivate $" + field +";\n");
        }                
        retorno.append("\t\t\t\t\n");
        retorno.append("\n");
        retorno.append("\t\t//setters\n");
        retorno.append("\t\t\n");
        retorno.append("\t\t//Funcao que seta uma instancia da classe\n");
        retorno.append("\t\tpublic function SetValues(");
        // Builds the SetValues parameter list with the same last-item rule as the controller, so
        // parameters appear in the typed order.
        for(int i=0; i < fields.length; i++){ 
            if(i < fields.length - 1){
                retorno.append("$" + fields[i] + ", ");
            }
            else{
                retorno.append("$" + fields[i]);  
            }
        }        
        retorno.append(") { \n");
        // Each parameter is stored in the property of the same name, e.g. $this->nome = $nome;.
        for (String field : fields){
            retorno.append("\t\t\t$this->" + field + " = $" + field + ";\n");
        }                
        retorno.append("\t\t\t\t\t\t\n");
        retorno.append("\t\t}\n");
        retorno.append("\t\t\n");
        retorno.append("\t\t\n");
        retorno.append("\t\t//Methods\n");
        retorno.append("\t\t\n");
        retorno.append("\t\t//Funcao que salva a instancia no BD\n");
        retorno.append("\t\tpublic function Create() {\n");
        retorno.append("\t\t\t\n");
        retorno.append("\t\t\t$sql = \"\n");
        // The SQL is emitted inside a PHP double-quoted string, so the '$this->field' pieces below
        // are interpolated by PHP when the generated method runs.
        retorno.append("\t\t\t\tINSERT INTO " + nameTable + " \n");
        retorno.append("\t\t\t\t\t\t  (\n");
        // Lists every field as an INSERT column, comma after all but the last, so the column list
        // matches the VALUES list built next in the same order.
        for(int i=0; i < fields.length; i++){ 
            if(i < fields.length - 1){
                retorno.append("\t\t\t\t \t\t\t" + fields[i] + ",\n");
            }
            else{
                retorno.append("\t\t\t\t \t\t\t" + fields[i] + "\n");
            }
        }
        retorno.append("\t\t\t\t\t\t  )  \n");
        retorno.append("\t\t\t\tVALUES \n");
        retorno.append("\t\t\t\t\t(\n");
        // Emits one quoted '$this->field' value per column in the same order as the column list,
        // so column i receives property i.
        for(int i=0; i < fields.length; i++){ 
            if(i < fields.length - 1){
                retorno.append("\t\t\t\t \t\t\t" + "'$this->" + fields[i] + "',\n");
            }
            else{
                retorno.append("\t\t\t\t \t\t\t" + "'$this->" + fields[i] + "'\n");
            }
        }
        retorno.append("\t\t\t\t\t);\n");
        retorno.append("\t\t\t\";\n"); 
        retorno.append("\t\t\t\n");
        retorno.append("\t\t\t$DB = new DB();\n");
        retorno.append("\t\t\t$DB->open();\n");
        retorno.append("\t\t\t$result = $DB->query($sql);\n");
        retorno.append("\t\t\t$DB->close();\n");
        retorno.append("\t\t\treturn $result;\n");
        retorno.append("\t\t}\n");
        retorno.append("\t\t\n");
        retorno.append("\t\t//Funcao que retorna uma Instancia especifica da classe no bd\n"); 
        retorno.append("\t\tpublic function Read($id) {\n");
        retorno.append("\t\t\t$sql = \"\n");
        retorno.append("\t\t\t\tSELECT\n");
        // Selects every field through the alias t1 declared in the FROM clause below.
        for(int i=0; i < fields.length; i++){ 
            if(i < fields.length - 1){
                retorno.append("\t\t\t\t\t t1." +fields[i] + ",\n");
            }
            else{
                retorno.append("\t\t\t\t\t t1." +fields[i] +"\n");
            }
        }        
        retorno.append("\t\t\t\tFROM\n");
        retorno.append("\t\t\t\t\t" + nameTable +" AS t1\n");
        retorno.append("\t\t\t\tWHERE\n");
        // The first field is used as the lookup key, so whichever field was typed first is the one
        // Read filters on.
        retorno.append("\t\t\t\t\tt1."+fields[0]+"  = '$id'\n");
        retorno.append("\n");
        retorno.append("\t\t\t\";\n"); 
        retorno.append("\t\t\t\n"); 
        retorno.append("\t\t\t\n");        
        retorno.append("\t\t\t$DB = new DB();\n");
        retorno.append("\t\t\t$DB->open();\n");
        retorno.append("\t\t\t$Data = $DB->fetchData($sql);\n");
        retorno.append("\t\t\t\n");
        retorno.append("\t\t\t$DB->close();\n");
        // The generated Read returns only the first row of what fetchData yields.
        retorno.append("\t\t\treturn $Data[0]; \n");
        retorno.append("\t\t}\n");
        retorno.append("\t\t\n");
        retorno.append("\t\t\n");
        retorno.append("\t\t//Funcao que retorna um vetor com todos as instancias da classe no BD\n");
        retorno.append("\t\tpublic function ReadAll() {\n");
        retorno.append("\t\t\t$sql = \"\n");
        retorno.append("\t\t\t\tSELECT\n");
        // Same column list as Read, but with no WHERE clause, so ReadAll selects every row.
        for(int i=0; i < fields.length; i++){ 
            if(i < fields.length - 1){
                retorno.append("\t\t\t\t\t t1." +fields[i] + ",\n");
            }
            else{
                retorno.append("\t\t\t\t\t t1." +fields[i] +"\n");
            }
        }        
        retorno.append("\t\t\t\tFROM\n");
        retorno.append("\t\t\t\t\t" + nameTable +" AS t1\n");
        retorno.append("\t\t\t\t\n");
        retorno.append("\n");
        retorno.append("\t\t\t\";\n"); 
        retorno.append("\t\t\t\n"); 
        retorno.append("\t\t\t\n");        
        retorno.append("\t\t\t$DB = new DB();\n");
        retorno.append("\t\t\t$DB->open();\n");
        retorno.append("\t\t\t$Data = $DB->fetchData($sql);\n");
        // In the generated code, a NULL result is returned as is; otherwise the loop below copies
        // each item into $realData, skipping boolean entries.
        retorno.append("\t\t\t$realData;\n");
        retorno.append("\t\t\tif($Data ==NULL){\n");
        retorno.append("\t\t\t\t$realData = $Data;\n");
        retorno.append("\t\t\t}\n");
        retorno.append("\t\t\telse{\n");
        retorno.append("\t\t\t\t\n");
        retorno.append("\t\t\t\tforeach($Data as $itemData){\n");
        retorno.append("\t\t\t\t\tif(is_bool($itemData)) continue;\n");
        retorno.append("\t\t\t\t\telse{\n");
        retorno.append("\t\t\t\t\t\t$realData[] = $itemData;\t\n");
        retorno.append("\t\t\t\t\t}\n");
        retorno.append("\t\t\t\t}\n");
        retorno.append("\t\t\t}\n");
        retorno.append("\t\t\t$DB->close();\n");
        retorno.append("\t\t\treturn $realData; \n");
        retorno.append("\t\t}\n");
        retorno.append("\t\t\n");
        retorno.append("\t\t\n");
        retorno.append("\t\t\n");
        retorno.append("\t\t\n");
        retorno.append("\t\t//Funcao que retorna um vetor com todos as instancias da classe no BD com paginacao\n");
        // The generated method pages with MySQL-style LIMIT offset, count, taking the offset from
        // $inicio and the row count from $registros.
        retorno.append("\t\tpublic function ReadAll_Paginacao($inicio, $registros) {\n");
        retorno.append("\t\t\t$sql = \"\n");
        retorno.append("\t\t\t\tSELECT\n");
        for(int i=0; i < fields.length; i++){ 
            if(i < fields.length - 1){
                retorno.append("\t\t\t\t\t t1." +fields[i] + ",\n");
            }
            else{
                retorno.append("\t\t\t\t\t t1." +fields[i] +"\n");
            }
        }        
        retorno.append("\t\t\t\tFROM\n");
        retorno.append("\t\t\t\t\t" + nameTable +" AS t1\n");
        retorno.append("\t\t\t\t\t\n");
        retorno.append("\t\t\t\t\t\n");
        retorno.append("\t\t\t\tLIMIT $inicio, $registros;\n");
        retorno.append("\t\t\t\";\n"); 
        retorno.append("\t\t\t\n"); 
        retorno.append("\t\t\t\n");        
        retorno.append("\t\t\t$DB = new DB();\n");
        retorno.append("\t\t\t$DB->open();\n");
        retorno.append("\t\t\t$Data = $DB->fetchData($sql);\n");
        retorno.append("\t\t\t\n");
        retorno.append("\t\t\t$DB->close();\n");
        retorno.append("\t\t\treturn $Data; \n");
        retorno.append("\t\t}\n");
        retorno.append("\t\t\n");
        retorno.append("\t\t//Funcao que atualiza uma instancia no BD\n");
        retorno.append("\t\tpublic function Update() {\n");
        retorno.append("\t\t\t$sql = \"\n");
        retorno.append("\t\t\t\tUPDATE " + nameTable + " SET\n");
        retorno.append("\t\t\t\t\n");
        // Starts at index 1 because fields[0] is the key used in the WHERE clause, e.g. id nome
        // preco gives SET nome = '$this->nome', preco = '$this->preco' WHERE id = '$this->id'.
        for(int i=1; i < fields.length; i++){ 
            if(i < fields.length - 1){
                retorno.append("\t\t\t\t  " + fields[i] + " = '$this->" + fields[i] + "',\n");
            }
            else{
                retorno.append("\t\t\t\t  " + fields[i] + " = '$this->" + fields[i] + "'\n");
            }
        }
        retorno.append("\t\t\t\t\n");            
        // Matches the row by the first field, the same key Read and Delete use.
        retorno.append("\t\t\t\tWHERE " + fields[0] + " = '$this->" + fields[0] + "';\n");
        retorno.append("\t\t\t\t\n");       
        retorno.append("\t\t\t\";\n"); 
        retorno.append("\t\t\n");       
        retorno.append("\t\t\t\n");
        retorno.append("\t\t\t$DB = new DB();\n");
        retorno.append("\t\t\t$DB->open();\n");
        retorno.append("\t\t\t$result =$DB->query($sql);\n");
        retorno.append("\t\t\t$DB->close();\n");
        retorno.append("\t\t\treturn $result;\n");
        retorno.append("\t\t}\n");
        retorno.append("\t\t\n");
        retorno.append("\t\t//Funcao que deleta uma instancia no BD\n");
        retorno.append("\t\tpublic function Delete() {\n");
        retorno.append("\t\t\t$sql = \"\n");
        retorno.append("\t\t\t\tDELETE FROM " + nameTable + "\n");
        // Deletes by the first field, so the key property must be set through SetValues before
        // Delete is called.
        retorno.append("\t\t\t\tWHERE "+ fields[0] +" = '$this->"+fields[0]+"';\n");
        retorno.append("\t\t\t\";\n");        
        retorno.append("\t\t\t$DB = new DB();\n");
        retorno.append("\t\t\t\n");
        retorno.append("\t\t\t$DB->open();\n");
        retorno.append("\t\t\t$result =$DB->query($sql);\n");
        retorno.append("\t\t\t$DB->close();\n");
        retorno.append("\t\t\treturn $result;\n");
        retorno.append("\t\t}\n");
        retorno.append("\t\t\n");
        retorno.append("\t\t\n");
        // Emits an empty PHP comment block marking where view-specific methods go; the generated
        // class gets no code from it.
        retorno.append("\t\t/*\n");
        retorno.append("\t\t\t--------------------------------------------------\n");
        retorno.append("\t\t\tViewer SPecific methods -- begin \n"); 
        retorno.append("\t\t\t--------------------------------------------------\n"); 
        retorno.append("\t\t\n");
        retorno.append("\t\t*/\n");
        retorno.append("\t\t\n");
        retorno.append("\t\t\n");
        retorno.append("\t\t/*\n");
        retorno.append("\t\t\t--------------------------------------------------\n");
        retorno.append("\t\t\tViewer SPecific methods -- end \n"); 
        retorno.append("\t\t\t--------------------------------------------------\n"); 
        retorno.append("\t\t\n");
        retorno.append("\t\t*/\n");
        retorno.append("\t\t\n");
        retorno.append("\t\t\n");
        retorno.append("\t\t//constructor \n");
        retorno.append("\t\t\n");
        retorno.append("\t\tfunction __construct() { \n");
        // For each field, the generated constructor gets a bare $this->field; statement that names
        // the property without assigning it.
        for (String field : fields){
            retorno.append("\t\t\t$this->" + field + ";\n");
        }                
        retorno.append("\t\t\t\n");
        retorno.append("\t\t\t\n");
        retorno.append("\t\t}\n");
        retorno.append("\t\t\n");
        retorno.append("\t\t//destructor\n");
        retorno.append("\t\tfunction __destruct() {\n");
        // The generated destructor repeats the same bare property statements as the constructor.
        for (String field : fields){
            retorno.append("\t\t\t$this->" + field + ";\n");
        }                
        retorno.append("\t\t\t\n");
        retorno.append("\t\t\t\n");
        retorno.append("\t\t}\n");
        retorno.append("\t\t\t\n");
        // Closes the PHP class with "};" and ends the script with "?>".
        retorno.append("\t};\n");
        retorno.append("\n");
        retorno.append("?>\n");
        return retorno.toString();
    }//end formatModel()
     
   
}
